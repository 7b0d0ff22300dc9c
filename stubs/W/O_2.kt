// Bridge: R8's name (W.O_2) for Compose runtime's KeyInfo (internal there): `a` its key, `b` its
// object key.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W

import androidx.compose.runtime.KeyInfo

internal typealias O_2 = KeyInfo

internal val KeyInfo.a: Int get() = this.key
internal val KeyInfo.b: Any? get() = this.objectKey
