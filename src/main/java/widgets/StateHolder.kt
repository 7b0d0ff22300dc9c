package widgets

import androidx.compose.runtime.MutableState

/** The shown state of a popup that fades and scales in (ScreenLambda kind 2); its finish action marks it shown. */
class StateHolder(@JvmField val state: MutableState<Any?>)
