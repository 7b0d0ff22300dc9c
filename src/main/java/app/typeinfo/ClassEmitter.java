/*
 * Visitor for field descriptors, a signature and constants that can open a nested Emitter and has
 * a visitEnd callback.
 */
package app.typeinfo;

public interface ClassEmitter {
    void visitFieldDescriptor(na.b_2 descriptor, na.f_2 fieldName);

    void visitSignature(sa.f_2 signature);

    void visitConstant(Object constant);

    void visitEnd();

    Emitter visitMethodWriter(na.b_2 className);
}
