// Bridge: R8's name (Z9.j_2) for kotlin-reflect's JavaTargetAnnotationDescriptor (`d`: Z9/i_2.kt).
package Z9

typealias j_2 = kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
