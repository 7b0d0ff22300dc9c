// Bridge: R8's name (focus.FocusTarget) for Compose UI's FocusRequester.
package focus

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
