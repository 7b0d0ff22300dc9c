/*
 * Serializable base holding a fixed-size value array and a map of entries. Equality and hashing
 * compare only the array, while toString prints only the values in the map. The static initializer
 * pairs each of the eight primitive types with its wrapper class.
 */
package app.query;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class PrimitiveTypes implements Serializable {
   public final HashMap entries;
   public final Object[] values;

   static {
      HashMap primitiveTypes = new HashMap();
      primitiveTypes.put(Boolean.TYPE, Boolean.class);
      primitiveTypes.put(Integer.TYPE, Integer.class);
      primitiveTypes.put(Long.TYPE, Long.class);
      primitiveTypes.put(Short.TYPE, Short.class);
      primitiveTypes.put(Float.TYPE, Float.class);
      primitiveTypes.put(Double.TYPE, Double.class);
      primitiveTypes.put(Character.TYPE, Character.class);
      primitiveTypes.put(Byte.TYPE, Byte.class);
   }

   public PrimitiveTypes(int count) {
      // Count must be positive; zero or a negative count throws IllegalStateException. It sets the
      // exact length of the array but only the initial capacity of the map.
      if (count > 0) {
         this.entries = new HashMap(count);
         this.values = new Object[count];
      } else {
         throw new IllegalStateException();
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PrimitiveTypes) {
         PrimitiveTypes types = (PrimitiveTypes)other;
         // Two instances are equal when their arrays match element by element, whatever their
         // entries maps hold and whichever subclass they are.
         return Arrays.equals(this.values, types.values);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.values);
   }

   @Override
   public final String toString() {
      // Example: entries with values 1 and null print as " [ 1, null ]" in HashMap iteration
      // order, and an empty map prints " [  ]" with two inner spaces.
      StringBuilder builder = new StringBuilder(" [ ");
      int count = 0;
      Iterator iterator = this.entries.entrySet().iterator();

      while (true) {
         if (!iterator.hasNext()) {
            builder.append(" ]");
            return builder.toString();
         }

         Map.Entry entry = (Map.Entry)iterator.next();
         if (count > 0) {
            builder.append(", ");
         }

         String text;
         if (entry.getValue() == null) {
            text = "null";
         } else {
            text = entry.getValue().toString();
         }

         builder.append(text);
         ++count;
      }
   }
}
