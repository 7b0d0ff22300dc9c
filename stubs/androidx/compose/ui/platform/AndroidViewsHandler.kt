// Stand-in for Android Compose's AndroidViewsHandler (the view group of an AndroidComposeView that holds
// its AndroidViewHolders; Android-only): the holders as children, each with its layout node both ways.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.AndroidViewHolder

class AndroidViewsHandler(context: Context) : FrameLayout(context) {
    internal val holderToLayoutNode = HashMap<AndroidViewHolder, LayoutNode>()
    internal val layoutNodeToHolder = HashMap<LayoutNode, AndroidViewHolder>()
}
