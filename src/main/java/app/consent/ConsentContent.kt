package app.consent

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.consent.ui.SearchTextField

/** The search field (consent's SearchTextField), compiled form: value, its change, focus, hint, modifier, keyboard options. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ConsentContent(
    value: TextFieldValue,
    onValueChange: (Any?) -> Any?,
    focusRequester: FocusRequester,
    hint: String,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) { SearchTextField(value, { onValueChange(it) }, focusRequester, hint, modifier, keyboardOptions) }
