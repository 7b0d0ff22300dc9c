// Bridge: R8's name (z0.b_2) for Compose UI's KeyEvent, and `a` for the platform key event it wraps
// (Android's KeyEvent, as R8's code reads its action and unicode character).
package z0

import androidx.compose.ui.input.key.KeyEvent

typealias b_2 = KeyEvent

val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent as android.view.KeyEvent
