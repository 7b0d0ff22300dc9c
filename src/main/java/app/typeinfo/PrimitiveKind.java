/*
 * PrimitiveKinds subtype that keeps the va.c_2 value it was built with.
 */
package app.typeinfo;

public final class PrimitiveKind extends PrimitiveKinds {
    public final va.c_2 primitiveType;

    public PrimitiveKind(va.c_2 primitiveType) {
        this.primitiveType = primitiveType;
    }
}
