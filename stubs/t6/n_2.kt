// Stand-in for androidx.customview.poolingcontainer's statics (Android-only, not served), under R8's
// name t6.n_2: C gives a view's pooling-container listeners (`a`), one holder per view.
// a: the project's composable that ComposableAdapter's kind 11 restarts (two unidentified Q3 values and two
// actions), in no file of the tree: two buttons, one per action.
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

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(value: Q3.q?, state: Q3.a_2?, onAction: Function0<*>?, onSecondaryAction: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int) =
        W.callComposable(composer!!) {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material.TextButton(onClick = { onAction?.invoke() }) { androidx.compose.material.Text("OK") }
                androidx.compose.material.TextButton(onClick = { onSecondaryAction?.invoke() }) { androidx.compose.material.Text("Cancel") }
            }
        }
}
