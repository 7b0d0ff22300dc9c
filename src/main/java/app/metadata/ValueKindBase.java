/*
 * Abstract layer between ValueKind and O6.a_2 that only forwards its constructor argument.
 */
package app.metadata;

public abstract class ValueKindBase extends O6.a_2 {
    public ValueKindBase(int i5) {
        super(i5);
    }
}
