// Bridge: R8's name (ba.a_2) for kotlin-reflect's JavaResolverComponents: `a` its storage manager.
package ba

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias a_2 = JavaResolverComponents

val JavaResolverComponents.a: StorageManager get() = storageManager
