// Bridge: R8's names for Compose ui helpers: R is Modifier.testTag, y an Int in sp.
// f: the project's composable that ComposableAdapter's kind 6 restarts (three unidentified values and a
// text), in no file of the tree: it shows the text.
package B9



import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object a_2 {
    @JvmStatic fun R(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun y(value: Int): TextUnit = value.sp

    /** value.sp (a letter spacing or size written as a Double). */
    @JvmStatic fun x(value: Double): TextUnit = value.sp

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(first: Vb.b_2?, second: Bb.g_2?, text: String?, fourth: ub.s_2?, composer: androidx.compose.runtime.Composer?, changed: Int) =
        W.callComposable(composer!!) { androidx.compose.material.Text(text.orEmpty()) }
}
