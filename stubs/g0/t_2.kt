// Bridge: R8's name (g0.t_2) for Compose runtime's StateObjectImpl (`g` isReadIn of a reader kind).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl

internal typealias t_2 = StateObjectImpl

internal fun StateObjectImpl.g(kind: Int): Boolean = isReadIn(ReaderKind(kind))
