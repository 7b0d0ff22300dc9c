// Bridge: R8's name for kotlin-reflect's metadata NameResolver.
package ka

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
