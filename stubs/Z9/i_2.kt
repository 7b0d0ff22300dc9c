// Bridge: R8's name (Z9.i_2) for kotlin-reflect's JavaRetentionAnnotationDescriptor; `d` the first
// argument of a Java annotation descriptor (protected in kotlin-reflect).
package Z9

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument

typealias i_2 = JavaRetentionAnnotationDescriptor

val JavaAnnotationDescriptor.d: JavaAnnotationArgument?
    get() = r8bridge.Hidden.call(this, "getFirstArgument", arrayOf()) as JavaAnnotationArgument?
