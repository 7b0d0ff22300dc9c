// Bridge: R8's name for Compose material's OutlinedTextFieldKt: `b` is OutlinedTextField (String
// value), reached with an explicit Composer from decompiled code; the last int is the compiled
// call's defaults mask (bit n set: parameter n keeps material's default).
package P

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

@Suppress("UNUSED_PARAMETER")
object I3_2 {
    @JvmStatic
    fun b(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource, shape: Shape,
        colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = W.callComposable(composer) {
        // Only bits 3, 4, 6, 10, 15 and 16 of defaults are read here; every other argument is
        // passed on as given even when its bit is set, unlike the compiled material call, which
        // uses the default for any set bit.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        OutlinedTextField(
            value, onValueChange, modifier,
            enabled = if (given(3)) enabled else true,
            readOnly = if (given(4)) readOnly else false,
            textStyle = textStyle,
            label = if (given(6)) label?.let { slot(it) } else null,
            placeholder = placeholder?.let { slot(it) },
            leadingIcon = leadingIcon?.let { slot(it) },
            trailingIcon = trailingIcon?.let { slot(it) },
            isError = if (given(10)) isError else false,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = if (given(15)) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (given(16)) minLines else 1,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
        )
    }
}

private fun slot(f: Any): @Composable () -> Unit = { @Suppress("UNCHECKED_CAST") (f as (Composer, Int) -> Any?)(currentComposer, 0) }
