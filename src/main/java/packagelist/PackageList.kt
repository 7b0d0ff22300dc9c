package packagelist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.canPlay

/**
 * The packages of a list, one line each, within contentPadding. While enabled, the list is drawn in
 * the theme's text colour when the user's package plays the content's premium type, dimmed when it
 * does not.
 */
@Suppress("UNUSED_PARAMETER")
fun PackageList(
    packages: List<*>, enabled: Boolean, contentPadding: PaddingValues, premiumContentType: PremiumContentType,
    packageType: PackageType, composer: Composer, changed: Int,
) = W.callComposable(composer) {
    val colors = LocalAppColors.current
    val color: Color = if (enabled && packageType.canPlay(premiumContentType)) colors.onBackground else colors.inactive
    LazyColumn(contentPadding = contentPadding) {
        items(packages) { Text(it.toString(), color = color) }
    }
}
