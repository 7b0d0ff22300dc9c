// Bridge: R8's name (Da.h_2) for kotlin-reflect's storage manager's nullable lazy value (its
// createNullableLazyValue, as R8 inlined it).
package Da

import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

fun h_2(storageManager: StorageManager, computable: () -> Any?): NullableLazyValue<Any?> =
    storageManager.createNullableLazyValue(computable)
