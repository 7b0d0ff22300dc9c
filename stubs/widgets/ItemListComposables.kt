// Bridge: R8's name (widgets.ItemListComposables.itemList) for the country-code picker that
// app1001.common.util.SharedHelpers.CountryCodePicker holds (R8 merged it there), as its restart
// block (dialogs.ComposeCallLambda) calls it.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection
import app1001.common.util.SharedHelpers

object ItemListComposables {
    @JvmStatic
    fun itemList(
        visible: Boolean,
        height: Float,
        layoutDirection: LayoutDirection,
        countries: List<*>,
        onSelectedCode: Function2<*, *, *>,
        toggleDialog: Function1<*, *>?,
        composer: Composer,
        changed: Int,
    ) = SharedHelpers.CountryCodePicker(visible, height, layoutDirection, countries, onSelectedCode, toggleDialog!!, composer, changed)
}
