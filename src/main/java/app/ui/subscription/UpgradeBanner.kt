/*
 * Shows the subscribe call to action as a full-width line of accent-coloured text, read from the
 * details_subscribe string resource, and a tap runs onClick; a null composer throws at the `!!`.
 */
package app.ui.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.subscription.PackageType

/**
 * The upgrade banner (ComposableDispatcher's case 28): the subscribe call to action; a tap runs onClick.
 */
@Suppress("UNUSED_PARAMETER")
fun UpgradeBanner(modifier: Modifier, packageType: PackageType, onClick: () -> Unit, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) {
        // fillMaxWidth and clickable come before the 16 dp padding, so the whole row width,
        // padding included, takes the tap, not only the text itself.
        Text(
            stringResource(mobile.app.R.string.details_subscribe),
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            color = LocalAppColors.current.accent,
        )
    }
