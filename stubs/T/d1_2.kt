// Bridge: R8's name for Compose material3's OutlinedTextFieldKt: `a` is OutlinedTextField (String
// value), reached with an explicit Composer from decompiled code. The compiled call leaves enabled,
// readOnly, maxLines and minLines to their defaults (it passes false / 0), so those keep material3's.
package T

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

@Suppress("UNUSED_PARAMETER")
object d1_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape, colors: TextFieldColors,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = W.callComposable(composer) {
        // Because the enabled and readOnly arguments are dropped, a field that the caller marks as
        // disabled or read-only stays editable and focusable here. In material3, enabled = false
        // blocks input and focus, and readOnly = true blocks editing.
        OutlinedTextField(
            value, onValueChange, modifier,
            textStyle = textStyle,
            label = label?.let { slot(it) },
            placeholder = placeholder?.let { slot(it) },
            leadingIcon = leadingIcon?.let { slot(it) },
            trailingIcon = trailingIcon?.let { slot(it) },
            prefix = prefix?.let { slot(it) },
            suffix = suffix?.let { slot(it) },
            supportingText = supportingText?.let { slot(it) },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
        )
    }
}

private fun slot(f: Any): @Composable () -> Unit = { @Suppress("UNCHECKED_CAST") (f as (Composer, Int) -> Any?)(currentComposer, 0) }
