// Bridge: R8's name (kotlin.jvm.internal.C_2) for Kotlin's Reflection: a its factory (D_2), b(Class) its typeOf.
// A Java class, as Kotlin sources may not declare in kotlin.*.
package kotlin.jvm.internal;

import kotlin.reflect.KType;

public final class C_2 {
    private C_2() {}

    public static final D_2 a = new D_2();

    public static KType b(Class<?> javaClass) {
        return Reflection.typeOf(javaClass);
    }
}
