// Bridge: R8's name (reflectimpl.ReflectionHelper) for kotlin-reflect's internal UtilKt.toJavaClass.
package reflectimpl;

import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class ReflectionHelper {
    private ReflectionHelper() {}

    public static Class<?> toJavaClass(ClassDescriptor descriptor) {
        return UtilKt.toJavaClass(descriptor);
    }
}
