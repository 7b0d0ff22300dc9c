// Bridge: R8's name (kotlin.jvm.internal.D_2) for Kotlin's ReflectionFactory; b is its
// getOrCreateKotlinClass. A Java class, as Kotlin sources may not declare in kotlin.*.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public class D_2 extends ReflectionFactory {
    public KClass b(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
