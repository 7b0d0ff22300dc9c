// Bridge: R8's name for Compose material's ButtonDefaults.buttonColors(backgroundColor, contentColor,
// disabledBackgroundColor, disabledContentColor), reached with an explicit Composer from decompiled
// code; a set bit of defaults (1, 2, 4, 8) leaves that colour at material's default.
package P

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object V_2 {
    @JvmStatic
    fun a(
        backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long, disabledContentColor: Long,
        composer: Composer, changed: Int, defaults: Int,
    ): ButtonColors = W.callComposable(composer) {
        val base = ButtonDefaults.buttonColors(
            backgroundColor = if (defaults and 1 != 0) MaterialTheme.colors.primary else W.colorOf(backgroundColor),
        )
        ButtonDefaults.buttonColors(
            backgroundColor = base.backgroundColor(true).value,
            contentColor = if (defaults and 2 != 0) base.contentColor(true).value else W.colorOf(contentColor),
            disabledBackgroundColor =
                if (defaults and 4 != 0) base.backgroundColor(false).value else W.colorOf(disabledBackgroundColor),
            disabledContentColor =
                if (defaults and 8 != 0) base.contentColor(false).value else W.colorOf(disabledContentColor),
        )
    }
}
