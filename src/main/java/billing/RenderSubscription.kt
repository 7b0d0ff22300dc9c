package billing

import androidx.compose.runtime.Composer
import app1001.common.domain.model.subscription.Subscription

/** The subscription details (app.subscription.ui.renderSubscription) under the package the restart blocks name. */
fun renderSubscription(subscription: Subscription, baseImageUrl: String, composer: Composer, changed: Int) =
    app.subscription.ui.renderSubscription(subscription, baseImageUrl, composer, changed)
