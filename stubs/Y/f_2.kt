// Bridge: R8's name (Y.f_2) for Compose runtime's internal ScatterSetWrapper (`a` its ScatterSet), and the
// ScatterSet's slots as the compiled code reads them: `a` its metadata, `b` its elements.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y

import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.ScatterSetWrapper

internal typealias f_2 = ScatterSetWrapper<*>

internal val ScatterSetWrapper<*>.a: ScatterSet<*> get() = this.set
val ScatterSet<*>.a: LongArray get() = this.metadata
val ScatterSet<*>.b: Array<Any?> get() = this.elements
