// Bridge: R8's name (V9.t_2) for kotlin-reflect's ReflectJavaEnumValueAnnotationArgument; `b` the
// enum constant it holds (private there).
package V9

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument

typealias t_2 = ReflectJavaEnumValueAnnotationArgument

val ReflectJavaEnumValueAnnotationArgument.b: Enum<*> get() = r8bridge.Hidden.get(this, "value") as Enum<*>
