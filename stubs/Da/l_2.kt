// Bridge: R8's name (Da.l_2) for kotlin-reflect's StorageManager.
package Da

typealias l_2 = kotlin.reflect.jvm.internal.impl.storage.StorageManager
