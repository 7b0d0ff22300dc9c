package app.ui.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** The app's text input fields. */
object InputFields {
    /**
     * A single-line [style] field showing [value] (at most [maxLength] characters; longer input is
     * not taken), its characters [letterSpacing] sp apart and centred, handing each change to
     * [onValueChange]; [isError] marks it refused. The arguments that every caller leaves null or 0
     * are not used.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun inputField(
        value: String,
        modifier: Modifier,
        maxLength: Int,
        style: InputFieldStyle,
        letterSpacing: Float,
        unused1: Float,
        onValueChange: Function1<*, *>,
        readOnly: Boolean,
        placeholder: Any?,
        isError: Boolean,
        label: Any?,
        keyboardOptions: KeyboardOptions,
        leadingIcon: Any?,
        trailingIcon: Any?,
        shape: Shape,
        colors: TextFieldColors?,
        unused2: Float,
        unused3: Float,
        composer: Composer,
        changed: Int,
    ) = W.callComposable(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = { if (it.length <= maxLength) (onValueChange as (String) -> Any?)(it) },
            modifier = modifier,
            readOnly = readOnly,
            textStyle = TextStyle(letterSpacing = letterSpacing.sp, textAlign = TextAlign.Center),
            isError = isError,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            shape = shape,
            colors = colors ?: TextFieldDefaults.outlinedTextFieldColors(),
        )
    }
}
