/*
 * Draws a package's text block: title and description from string resources, then the
 * subscription's package name and end date, stacked 8dp apart in the app's colours.
 */
package app.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription

/**
 * A package's title and description (string resources) over the subscription they describe: the
 * package's name and, when known, the end date.
 */
@Composable
fun PackageDetails(titleRes: Int, descriptionRes: Int, subscription: Subscription) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(titleRes), color = colors.onBackground, style = MaterialTheme.typography.h6)
        Text(stringResource(descriptionRes), color = colors.onBackground)
        // The name comes from the package code through PackageType.packageName, in the accent
        // colour.
        Text(PackageType.packageName(subscription.packageCode), color = colors.accent)
        // A null end date drops this line, so the column has three texts instead of four.
        subscription.endDate?.let { Text(it, color = colors.inactive) }
    }
}
