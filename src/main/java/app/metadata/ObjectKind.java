/*
 * Direct subtype of O6.a_2 with one shared constant, KIND_C.
 */
package app.metadata;

public final class ObjectKind extends O6.a_2 {
    public static final ObjectKind KIND_C = new ObjectKind(21);

    public ObjectKind(int i5) {
        super(i5);
    }
}
