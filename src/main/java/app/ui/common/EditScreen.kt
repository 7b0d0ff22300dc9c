package app.ui.common

import androidx.compose.runtime.Composer
import app.feature.edit.EditConfig
import app.feature.edit.EditState
import app.ui.form.FormFields

/**
 * An edit screen (ArgsForwardingComposable's case 2): the title, the state's two fields under the
 * config's labels, the button (while enabled) and the secondary link, laid out as the form screen's.
 */
@Suppress("UNUSED_PARAMETER")
fun EditScreen(
    state: EditState,
    config: EditConfig,
    enabled: Boolean,
    onValueChange: (Any?) -> Unit,
    onClick: () -> Unit,
    onOtherChange: (Any?) -> Unit,
    title: String,
    onSecondaryClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = W.callComposable(composer!!) {
    FormFields(state.value, state.otherValue, config.valueLabel, config.otherLabel, config.buttonLabel, config.linkLabel, enabled, onValueChange, onOtherChange, onClick, title, onSecondaryClick)
}
