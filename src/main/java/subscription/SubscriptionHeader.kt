package subscription

import androidx.compose.runtime.Composer
import app.subscription.SubscriptionPackageCard
import app1001.common.domain.model.subscription.Subscription

/** The plans page's header: the user's package card (SubscriptionPackageCard) with its icon and banner. */
object SubscriptionHeader {
    @JvmStatic
    fun header(iconRes: Int, bannerRes: Int, subscription: Subscription?, composer: Composer, changed: Int) =
        W.callComposable(composer) { SubscriptionPackageCard(iconRes, bannerRes, subscription) }
}
