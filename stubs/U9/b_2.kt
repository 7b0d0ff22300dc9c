// Bridge: R8's name (U9.b_2) for kotlin-reflect's KotlinJvmBinaryClass.
package U9

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
