// Bridge: R8's name for Compose UI's FocusRequester (the voucher code field's focus requester).
package n0

typealias o_2 = androidx.compose.ui.focus.FocusRequester
