// Bridge: R8's name for Compose UI's DialogProperties, as a dialog (R.h_2) takes them.
@file:JvmName("T0_2DialogProperties")

package P

typealias T0_2 = androidx.compose.ui.window.DialogProperties
