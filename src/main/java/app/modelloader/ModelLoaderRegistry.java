/*
 * Keeps a list of entries, each pairing a model class and a data class with a factory, and builds
 * ModelLoaders by matching requested classes against them. Factories receive the registry itself,
 * so building one loader can ask for others. The inProgress set marks entries that are being
 * built, so nested lookups skip those entries instead of recursing without end. Every public
 * method is synchronized on the registry, and that lock also guards the inProgress set.
 */
package app.modelloader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import pools.ListPool;

public final class ModelLoaderRegistry {
   public static final ObjectPool defaultPool = new ObjectPool(10);
   public static final ObjectLoader emptyLoader = new ObjectLoader(2);
   public final ObjectPool pool;
   public final ListPool factory;
   public final ArrayList entries = new ArrayList();
   // Entries currently being built, used to break recursive lookups.
   public final HashSet inProgress = new HashSet();

   public ModelLoaderRegistry(ListPool factory) {
      this.pool = defaultPool;
      this.factory = factory;
   }

   /**
    * Matching is by assignability, so an entry registered for a supertype such as Object matches
    * every model class. Each data class appears once, in entry order.
    */
   public final synchronized ArrayList getDataClasses(Class modelClass) {
      ArrayList dataClasses = new ArrayList();
      Iterator i = this.entries.iterator();

      while(i.hasNext()) {
         Entry entry = (Entry)i.next();
         if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
            dataClasses.add(entry.dataClass);
         }
      }

      return dataClasses;
   }

   public final synchronized ModelLoader buildLoader(Class modelClass, Class dataClass) {
      try {
         ArrayList loaders = new ArrayList();
         // Set when any entry, matching or not, is skipped because it is already being built
         // further up the call chain.
         boolean ignoredAnyRecursiveEntries = false;
         Iterator i = this.entries.iterator();

         while(i.hasNext()) {
            Entry entry = (Entry)i.next();
            if (this.inProgress.contains(entry)) {
               ignoredAnyRecursiveEntries = true;
            } else if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
               this.inProgress.add(entry);
               loaders.add(entry.factory.build(this));
               this.inProgress.remove(entry);
            }
         }

         // Several matches are combined into one wrapper loader and a single match is returned
         // directly. No match, when some in-progress entries were skipped, yields a loader that
         // handles nothing instead of an exception.
         if (loaders.size() > 1) {
            return new LoaderWrapper(1, loaders, this.factory);
         } else if (loaders.size() == 1) {
            return (ModelLoader)loaders.get(0);
         } else if (ignoredAnyRecursiveEntries) {
            return emptyLoader;
         } else {
            throw new com.bumptech.glide.e_2("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
         }
      } catch (Throwable th) {
         // On failure the whole in-progress set is cleared, because an exception thrown from a
         // nested build skips the remove calls of every caller up the chain.
         this.inProgress.clear();
         throw th;
      }
   }

   public final synchronized ArrayList buildLoaders(Class modelClass) {
      try {
         ArrayList loaders = new ArrayList();
         Iterator i = this.entries.iterator();

         while(i.hasNext()) {
            Entry entry = (Entry)i.next();
            // Unlike buildLoader, only the model class has to match, and an empty list comes back
            // instead of an exception when nothing matches.
            if (!this.inProgress.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
               this.inProgress.add(entry);
               loaders.add(entry.factory.build(this));
               this.inProgress.remove(entry);
            }
         }

         return loaders;
      } catch (Throwable th) {
         this.inProgress.clear();
         throw th;
      }
   }
}
