/*
 * Final subtype of O6.a_2, reached through ModuleKindBase, that offers nine shared constants from
 * KIND_C to KIND_K. Every constant is built with the same argument, and the public constructor
 * lets callers build more instances.
 */
package app.metadata;

public final class ModuleKind extends ModuleKindBase {
    public static final ModuleKind KIND_C = new ModuleKind(21);
    public static final ModuleKind KIND_D = new ModuleKind(21);
    public static final ModuleKind KIND_E = new ModuleKind(21);
    public static final ModuleKind KIND_F = new ModuleKind(21);
    public static final ModuleKind KIND_G = new ModuleKind(21);
    public static final ModuleKind KIND_H = new ModuleKind(21);
    public static final ModuleKind KIND_I = new ModuleKind(21);
    public static final ModuleKind KIND_J = new ModuleKind(21);
    public static final ModuleKind KIND_K = new ModuleKind(21);

    public ModuleKind(int i5) {
        super(i5);
    }
}
