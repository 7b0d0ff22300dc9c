/*
 * Abstract base of PrimitiveKind that holds one shared instance for each of eight va.c_2 primitive
 * types, from BOOLEAN to DOUBLE. The shared instances are created when this class loads.
 */
package app.typeinfo;

public abstract class PrimitiveKinds {
    public static final PrimitiveKind booleanKind = new PrimitiveKind(va.c_2.BOOLEAN);
    public static final PrimitiveKind charKind = new PrimitiveKind(va.c_2.CHAR);
    public static final PrimitiveKind byteKind = new PrimitiveKind(va.c_2.BYTE);
    public static final PrimitiveKind shortKind = new PrimitiveKind(va.c_2.SHORT);
    public static final PrimitiveKind intKind = new PrimitiveKind(va.c_2.INT);
    public static final PrimitiveKind floatKind = new PrimitiveKind(va.c_2.FLOAT);
    public static final PrimitiveKind longKind = new PrimitiveKind(va.c_2.LONG);
    public static final PrimitiveKind doubleKind = new PrimitiveKind(va.c_2.DOUBLE);

    /**
     * The text comes from TypeNames.describe, which is given this object, so every subtype prints
     * the same way.
     */
    @Override
    public final String toString() {
        return TypeNames.describe(this);
    }
}
