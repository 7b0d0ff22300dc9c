// Bridge: R8's name (Q1.H_2) for DataStore's FileStorage: `a` its produceFile (private), H_2.j the set of
// active files' paths and H_2.k its lock (internal to DataStore).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q1

import androidx.datastore.core.FileStorage

typealias H_2 = FileStorage<Any?>

val FileStorage<*>.a: Function0<*> get() = r8bridge.Hidden.get(this, "produceFile") as Function0<*>

internal val FileStorage.Companion.j: MutableSet<String> get() = activeFiles
internal val FileStorage.Companion.k: Any get() = activeFilesLock
