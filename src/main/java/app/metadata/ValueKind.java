/*
 * Subtype of O6.a_2, reached through ValueKindBase, with two shared constants built alike.
 */
package app.metadata;

public final class ValueKind extends ValueKindBase {
    public static final ValueKind KIND_C = new ValueKind(21);
    public static final ValueKind KIND_D = new ValueKind(21);

    public ValueKind(int i5) {
        super(i5);
    }
}
