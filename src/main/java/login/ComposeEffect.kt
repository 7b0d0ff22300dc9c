package login

import androidx.compose.runtime.MutableState
import country.CountryItem
import kotlinx.coroutines.CoroutineScope

/**
 * The phone field's start effect: hands the selected country's dialling code (the first country
 * until one is picked) to [onSelectedCode], so the view model has a code before the user picks one.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ComposeEffect(
    onSelectedCode: Function1<*, *>,
    countries: List<CountryItem>,
    selectedIndex: MutableState<Any?>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    val index = selectedIndex.value as Int
    if (index in countries.indices) {
        (onSelectedCode as (String) -> Unit)(countries[index].phoneCode)
    }
}
