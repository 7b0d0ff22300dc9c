// Bridge: R8's name (Y2.g_2) for kotlin-reflect's NotFoundClasses.
package Y2

typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
