/*
 * Visitor that reports methods, annotations and named values, opens a nested ClassEmitter or
 * Emitter, and has its own visitEnd callback.
 */
package app.typeinfo;

public interface Emitter {
    ClassEmitter openSubclass(na.f_2 classId);

    Emitter openMethod(na.b_2 ownerInternalName, na.f_2 className);

    void visitEnd();

    void visitMethod(na.f_2 methodName, na.b_2 supertypeName, na.f_2 value);

    void visitAnnotation(na.f_2 name, sa.f_2 descriptor);

    void visitValue(na.f_2 name, Object value);
}
