// Stand-in for Android Compose's AndroidViewHolder (the view group that hosts an Android view inside
// a Compose layout; Android-only, not in desktop Compose): the holder view with the view it hosts.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class AndroidViewHolder(context: Context) : FrameLayout(context) {
    /** The hosted view, added as the holder's only child. */
    var view: View? = null
        set(value) {
            removeAllViews()
            field = value
            if (value != null) addView(value)
        }
}
