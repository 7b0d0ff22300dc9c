package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feature.container.CategoryDataState
import app.ui.compose.LocalAppColors
import app.viewmodel.MainViewModel
import app1001.common.domain.model.subscription.PackageType

/** Small Compose helpers of the app's screens. */
object ComposeUtils {
    /** modifier tagged [tag] for tests. */
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /** [value] in sp. */
    fun sp(value: Int): TextUnit = value.sp

    /**
     * A package list's item: the category's [name], the whole row running [onClick]. Bit 1 of
     * defaults leaves [modifier] at Modifier.
     */
    @Suppress("UNUSED_PARAMETER")
    fun packageItem(
        name: String,
        modifier: Modifier?,
        category: CategoryDataState,
        selected: Boolean,
        onClick: Function0<*>,
        keyboardController: I0.p_2?,
        viewModel: MainViewModel,
        packageType: PackageType,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        Text(
            name,
            base.fillMaxWidth().clickable { onClick() }.padding(16.dp),
            color = LocalAppColors.current.textColor,
        )
    }
}
