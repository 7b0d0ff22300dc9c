package basics

import androidx.compose.runtime.Composer
import app.subscription.ManageSubscriptionViewModel

/**
 * The manage-subscription screen's observer of its view model (ScreenLambda kind 14). What it observes is not
 * known from its one caller; the screen's state and effects are collected beside it, so it adds nothing.
 */
@Suppress("UNUSED_PARAMETER")
object ViewModelEffects {
    @JvmStatic
    fun observe(viewModel: ManageSubscriptionViewModel, composer: Composer, changed: Int) = Unit
}
