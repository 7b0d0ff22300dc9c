// Bridge: R8's name (V9.h_2) for kotlin-reflect's ReflectJavaArrayAnnotationArgument; `a()` its elements.
package V9

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument

typealias h_2 = ReflectJavaArrayAnnotationArgument

fun ReflectJavaArrayAnnotationArgument.a(): List<JavaAnnotationArgument> = getElements()
