/*
 * Direct subtype of O6.a_2 with one shared constant, KIND_C.
 */
package app.metadata;

public final class NullKind extends O6.a_2 {
    public static final NullKind KIND_C = new NullKind(21);

    public NullKind(int i5) {
        super(i5);
    }
}
