package app.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feature.form.FormConfig
import app.feature.form.FormState

/**
 * A form screen (ArgsForwardingComposable's case 1): the title, the state's two fields under the
 * config's labels, the button (while enabled) and the secondary link.
 */
@Suppress("UNUSED_PARAMETER")
fun FormScreen(
    state: FormState,
    enabled: Boolean,
    onValueChange: (Any?) -> Unit,
    onClick: () -> Unit,
    onOtherChange: (Any?) -> Unit,
    title: String,
    onSecondaryClick: () -> Unit,
    config: FormConfig,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = W.callComposable(composer!!) {
    FormFields(state.value, state.otherValue, config.valueLabel, config.otherLabel, config.buttonLabel, config.linkLabel, enabled, onValueChange, onOtherChange, onClick, title, onSecondaryClick)
}

/** A title over two labelled fields, a button and a text link; the form and edit screens' layout. */
@Composable
fun FormFields(
    value: String,
    otherValue: String,
    valueLabel: String,
    otherLabel: String,
    buttonLabel: String,
    linkLabel: String,
    enabled: Boolean,
    onValueChange: (Any?) -> Unit,
    onOtherChange: (Any?) -> Unit,
    onClick: () -> Unit,
    title: String,
    onSecondaryClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.h5)
        TextField(value, { onValueChange(it) }, Modifier.fillMaxWidth(), label = { Text(valueLabel) })
        TextField(otherValue, { onOtherChange(it) }, Modifier.fillMaxWidth(), label = { Text(otherLabel) })
        Button(onClick, Modifier.fillMaxWidth(), enabled = enabled) { Text(buttonLabel) }
        TextButton(onSecondaryClick) { Text(linkLabel) }
    }
}
