// Bridge: R8's name for Compose UI's FocusManager (the focus manager decompiled code clears focus with).
package n0

typealias h_2 = androidx.compose.ui.focus.FocusManager
