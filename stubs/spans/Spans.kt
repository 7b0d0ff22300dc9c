// Stand-in for androidx.emoji2's span holders (emoji2 is not served): a span that keeps a weak
// reference to the Layout, or to the TextView, that draws the text it is set on.
package spans

import android.text.Layout
import android.widget.TextView
import java.lang.ref.WeakReference

class TextLayoutSpan(layout: Layout?) {
    @JvmField
    val layoutRef: WeakReference<Layout> = WeakReference(layout)
}

class TextViewSpan(textView: TextView?) {
    @JvmField
    val textViewRef: WeakReference<TextView> = WeakReference(textView)
}
