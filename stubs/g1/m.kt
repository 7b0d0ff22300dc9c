// Stand-in: R8's name (g1.m) for Android Compose UI's focus-group node of an interop view
// (AndroidViewHolder's, Android-only): the modifier node over the hosted [view]; `a` the child view
// that had focus when focus last left the group.
package g1

import android.view.View
import androidx.compose.ui.Modifier

class m(val view: View) : Modifier.Node() {
    @JvmField
    var a: View? = null
}
