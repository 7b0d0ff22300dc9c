// Bridge: R8's name (L4.f_2) for kotlin-reflect's Annotated.
package L4

typealias f_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
