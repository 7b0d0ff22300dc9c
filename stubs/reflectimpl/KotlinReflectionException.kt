// Bridge: R8's name (reflectimpl.KotlinReflectionException) for kotlin-reflect's KotlinReflectionInternalError.
package reflectimpl

typealias KotlinReflectionException = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
