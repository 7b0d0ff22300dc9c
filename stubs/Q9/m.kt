// Bridge: R8's name (Q9.m) for kotlin-reflect's KotlinRetention.
package Q9

typealias m = kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
