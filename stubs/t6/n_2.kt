// Stand-in for androidx.customview.poolingcontainer's statics (Android-only, not served), under R8's
// name t6.n_2: C gives a view's pooling-container listeners (`a`), one holder per view.
package t6

import android.view.View
import java.util.WeakHashMap

object n_2 {
    /** The pooling-container listeners of one view. */
    class Holder {
        @JvmField
        val a = ArrayList<I0.f1>()
    }

    private val holders = WeakHashMap<View, Holder>()

    @JvmStatic
    fun C(view: View): Holder = holders.getOrPut(view) { Holder() }
}
