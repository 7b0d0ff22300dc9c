package offers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.di.AppContext
import app.subscription.ui.renderPackageCard
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.subscription.PackageType
import subscription.SubscriptionViewModel

/**
 * The plans on offer: each plan of the configuration as its package's card (renderPackageCard),
 * its title and price, the user's current package marked; a tap chooses the plan ([onOfferSelected]).
 * The plans come from the page's SubscriptionViewModel unless one is given.
 */
@Suppress("UNCHECKED_CAST")
object OfferList {
    @JvmStatic
    fun list(
        modifier: Modifier, viewModel: SubscriptionViewModel?, header: Any?, compact: Boolean, footer: Any?, colors: Any?,
        padding: Any?, showPrices: Boolean, onOfferSelected: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) { Offers(modifier, viewModel, onOfferSelected as (Option) -> Unit) }
}

@Composable
private fun Offers(modifier: Modifier, given: SubscriptionViewModel?, onOfferSelected: (Option) -> Unit) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel = given ?: viewModel<SubscriptionViewModel>(factory = component.viewModelFactory)
    val state by viewModel.state.collectAsState()
    val current by viewModel.activeSubscriptionFetcher.packageTypeFlow.collectAsState(PackageType.Free)
    Column(modifier.verticalScroll(rememberScrollState()).testTag("offer_list")) {
        state.subscriptionOptions?.plans.orEmpty().forEach { plans ->
            plans.options.forEach { option ->
                PlanItem(option, state.baseImageUrl.orEmpty(), current) { onOfferSelected(option) }
            }
        }
    }
}

/** The package a plan buys, read from its plan id ("ultimate_monthly" is Ultimate); Free when it names none. */
private fun packageTypeOf(option: Option): PackageType =
    listOf(PackageType.Entertainment, PackageType.Sport, PackageType.Ultimate)
        .firstOrNull { option.planId.orEmpty().contains(PackageType.packageName(it.code), ignoreCase = true) } ?: PackageType.Free

/** One plan: its package's card, its title and price, "Current plan" on the user's package; a tap chooses it. */
@Composable
private fun PlanItem(option: Option, baseImageUrl: String, current: PackageType, onClick: () -> Unit) {
    val packageType = packageTypeOf(option)
    val colors = LocalAppColors.current
    Column(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp).testTag("plan_${option.planId}"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        renderPackageCard(packageType, baseImageUrl, null, currentComposer, 0)
        Text(listOfNotNull(option.optionTitle, option.price?.let { "${it.currency} ${it.amount}".trim() }).joinToString(" · "),
            color = colors.textPrimary)
        if (packageType != PackageType.Free && packageType == current) {
            Text(stringResource(R.string.plan_current), color = colors.accent, modifier = Modifier.testTag("current_plan"))
        }
    }
}
