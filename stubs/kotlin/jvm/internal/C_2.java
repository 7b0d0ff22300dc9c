// Bridge: R8's name (kotlin.jvm.internal.C_2) for Kotlin's Reflection: a its factory, b(Class) its typeOf.
// A Java class, as Kotlin sources may not declare in kotlin.*.
package kotlin.jvm.internal;

import kotlin.reflect.KType;

public final class C_2 {
    private C_2() {}

    public static final ReflectionFactory a = new D_2();

    public static KType b(Class<?> javaClass) {
        return Reflection.typeOf(javaClass);
    }
}
