// Bridge: R8's name (names.SimpleName) for kotlin-reflect's Name.
package names

typealias SimpleName = kotlin.reflect.jvm.internal.impl.name.Name
