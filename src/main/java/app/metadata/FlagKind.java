/*
 * Subtype of O6.a_2, reached through FlagKindBase, that offers four shared constants built with
 * the same argument.
 */
package app.metadata;

public final class FlagKind extends FlagKindBase {
    public static final FlagKind KIND_C = new FlagKind(21);
    public static final FlagKind KIND_D = new FlagKind(21);
    public static final FlagKind KIND_E = new FlagKind(21);
    public static final FlagKind KIND_F = new FlagKind(21);

    public FlagKind(int i5) {
        super(i5);
    }
}
