// Bridge: R8's name for Compose UI's FocusRequester (the voucher code field's focus requester).
package n0

typealias o_2 = androidx.compose.ui.focus.FocusRequester

/** R8's names for FocusRequester.Default (`b`: focus goes on as usual) and FocusRequester.Cancel (`c`). */
val androidx.compose.ui.focus.FocusRequester.Companion.b: androidx.compose.ui.focus.FocusRequester get() = Default
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
val androidx.compose.ui.focus.FocusRequester.Companion.c: androidx.compose.ui.focus.FocusRequester get() = Cancel
