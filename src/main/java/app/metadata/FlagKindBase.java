/*
 * Abstract layer between FlagKind and O6.a_2 that only forwards its constructor argument.
 */
package app.metadata;

public abstract class FlagKindBase extends O6.a_2 {
    public FlagKindBase(int i5) {
        super(i5);
    }
}
