// Stand-in name: R8's name for Android Compose's AndroidViewHolder (stand-in in stubs/androidx).
package g1

typealias h_2 = androidx.compose.ui.viewinterop.AndroidViewHolder
