// Bridge: R8's name (ba.f_2) for kotlin-reflect's TypeParameterResolver.
package ba

typealias f_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
