// Bridge: R8's name for Compose material's TextFieldDefaults, reached with an explicit Composer from
// decompiled code: f is outlinedTextFieldColors(textColor, disabledTextColor, backgroundColor,
// cursorColor, errorCursorColor, focusedBorderColor, unfocusedBorderColor), the other colours at
// material's defaults; colours come as Color or packed (a Long).
package P

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
object w3 {
    @JvmStatic
    fun f(
        textColor: Any?, disabledTextColor: Any?, backgroundColor: Any?, cursorColor: Any?, errorCursorColor: Any?,
        focusedBorderColor: Any?, unfocusedBorderColor: Any?, composer: Composer, changed: Int,
    ): TextFieldColors = W.callComposable(composer) {
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = W.colorOf(textColor),
            disabledTextColor = W.colorOf(disabledTextColor),
            backgroundColor = W.colorOf(backgroundColor),
            cursorColor = W.colorOf(cursorColor),
            errorCursorColor = W.colorOf(errorCursorColor),
            focusedBorderColor = W.colorOf(focusedBorderColor),
            unfocusedBorderColor = W.colorOf(unfocusedBorderColor),
        )
    }
}
