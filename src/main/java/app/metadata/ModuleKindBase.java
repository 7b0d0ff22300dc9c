/*
 * Abstract layer between ModuleKind and O6.a_2 that only forwards its constructor argument.
 */
package app.metadata;

public abstract class ModuleKindBase extends O6.a_2 {
    public ModuleKindBase(int i5) {
        super(i5);
    }
}
