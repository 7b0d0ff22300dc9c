// Stand-in for Compose runtime's Pending (R8's W.a0_2; private to the runtime's Composer.kt, so it
// can't be named from here): the key infos of the group being inserted, in slot order (`a`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W

import androidx.compose.runtime.KeyInfo

internal class a0_2(@JvmField val a: List<KeyInfo>)
