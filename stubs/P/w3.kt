// Bridge: R8's name for Compose material's TextFieldDefaults, reached with an explicit Composer from
// decompiled code: f is outlinedTextFieldColors(textColor, disabledTextColor, backgroundColor,
// cursorColor, errorCursorColor, focusedBorderColor, unfocusedBorderColor), the other colours at
// material's defaults; colours come as Color or packed (a Long). `a` is its instance and `c` its
// TextFieldDecorationBox (the last int the compiled call's defaults mask: bit n keeps parameter n's default).
package P

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

@Suppress("UNUSED_PARAMETER")
object w3 {
    @JvmField
    val a: w3 = this

    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    fun c(
        value: String, innerTextField: Any, enabled: Boolean, singleLine: Boolean,
        visualTransformation: VisualTransformation, interactionSource: InteractionSource, isError: Boolean,
        label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, shape: Shape?,
        colors: TextFieldColors, contentPadding: PaddingValues?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        fun slot(f: Any): @Composable () -> Unit = { @Suppress("UNCHECKED_CAST") (f as (Composer, Int) -> Any?)(currentComposer, 0) }
        TextFieldDefaults.TextFieldDecorationBox(
            value, slot(innerTextField), enabled, singleLine, visualTransformation, interactionSource,
            isError = if (given(6)) isError else false,
            label = label?.let { slot(it) },
            placeholder = placeholder?.let { slot(it) },
            leadingIcon = leadingIcon?.let { slot(it) },
            trailingIcon = trailingIcon?.let { slot(it) },
            shape = if (given(11) && shape != null) shape else TextFieldDefaults.TextFieldShape,
            colors = colors,
            contentPadding = if (given(13) && contentPadding != null) contentPadding
                else TextFieldDefaults.textFieldWithLabelPadding(),
        )
    }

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
