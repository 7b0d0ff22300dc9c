package compose

import androidx.compose.ui.Modifier

/** Kind 0's modifier element: hands [callback] on to the node that reads it. */
class CallbackModifier(@JvmField val callback: (Any?) -> Any?) : Modifier.Element

/** The state kind 1's modifier element carries. */
class ModifierState

/** Kind 1's modifier element over [state]. */
class StateModifier(@JvmField val state: ModifierState) : Modifier.Element
