// Bridge: R8's name for Compose material's TabRowDefaults (its instance `a`) and for its Indicator
// (`b`), reached with an explicit Composer from decompiled code; a zero height or colour (the value
// the compiled call passes when it leaves the argument to its default) keeps Indicator's default.
package P

import androidx.compose.material.LocalContentColor
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
object i3_2 {
    @JvmField
    val a: i3_2 = this

    fun b(modifier: Modifier, height: Float, color: Long, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) {
            TabRowDefaults.Indicator(
                modifier,
                if (height == 0f) TabRowDefaults.IndicatorHeight else height.dp,
                if (color == 0L) LocalContentColor.current else W.colorOf(color),
            )
        }
}
