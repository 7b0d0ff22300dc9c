/*
 * Draws the phone row as a composable lambda object over state that the caller owns. selectedIndex
 * picks the dialling code shown, showDialog drives the country picker, and menuWidth receives the
 * row's measured width. Tapping the code button sets showDialog. The picker then reports a country
 * through onPicked, which stores its index in selectedIndex and passes its code on, and
 * toggleDialog writes the picker's open flag back. The state holders are untyped, so selectedIndex
 * must hold an Int and showDialog a Boolean.
 */
package login

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app1001.common.util.SharedHelpers
import country.CountryItem
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import phone.login.PhoneNumberState

/**
 * The phone field's middle row (always laid out left to right): the selected country's dialling code,
 * which opens the country picker, and the number field. A picked country becomes the selected index
 * and its code goes to [onSelectedCode]; the keyboard's Done hides the keyboard. The row's width is
 * kept in [menuWidth] for the picker.
 */
class LoginContent(
    val density: Density?,
    val layoutDirection: LayoutDirection,
    val countries: List<CountryItem>,
    val onSelectedCode: Function1<*, *>,
    val menuWidth: MutableState<Any?>,
    val loginState: PhoneNumberState,
    val enabled: Boolean,
    val textValue: TextFieldValue,
    val onTextChange: Function1<*, *>,
    val keyboard: SoftwareKeyboardController?,
    val coroutineScope: CoroutineScope,
    val menuExpanded: MutableState<Any?>,
    val status: Boolean?,
    val showDialog: MutableState<Any?>,
    val hint: String,
    val selectedIndex: MutableState<Any?>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the low two bits of changed equal 2 and the composer is skipping, as the
        // other login lambdas do.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        W.callComposable(composer) { Content() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        val index = selectedIndex.value as Int
        // An index outside countries shows an empty code; for example, index 3 with three
        // countries gives "".
        val code = countries.getOrNull(index)?.phoneCode.orEmpty()
        // The width arrives in pixels and is stored in dp, so 1080 px at density 3 gives 360.dp.
        // With no density, menuWidth keeps its old value.
        Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp).onGloballyPositioned { coordinates ->
                density?.let { menuWidth.value = with(it) { coordinates.size.width.toDp() } }
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = { showDialog.value = true }, enabled = enabled) {
                Text(code)
            }
            // isError is set only when status is false; a null status shows no error.
            OutlinedTextField(
                value = textValue,
                onValueChange = { (onTextChange as (TextFieldValue) -> Unit)(it) },
                modifier = Modifier.weight(1f),
                enabled = enabled,
                placeholder = { Text(hint) },
                isError = status == false,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
            )
        }
        // The picked index is stored first, and then the country's code goes to onSelectedCode.
        // The picker must pass an Int index and a CountryItem.
        val onPicked: (Any?, Any?) -> Unit = { country, picked ->
            selectedIndex.value = picked as Int
            (onSelectedCode as (String) -> Unit)((country as CountryItem).phoneCode)
        }
        val toggleDialog: (Any?) -> Unit = { showDialog.value = it as Boolean }
        // The picker is composed on every pass and takes showDialog's current value as its first
        // argument.
        SharedHelpers.CountryCodePicker(
            showDialog.value as Boolean, 420f, layoutDirection, countries, onPicked, toggleDialog, currentComposer, 0,
        )
    }
}
