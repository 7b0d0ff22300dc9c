package app.subscription.ui

import androidx.compose.runtime.Composable
import app.callbacks.ActionCallback
import app1001.common.domain.model.isp.GracePeriodStatus

/** The grace-period alert with its renew link running an app callback (GracePeriodStatusContent). */
@Composable
fun GracePeriodBanner(status: GracePeriodStatus?, onClick: ActionCallback) {
    GracePeriodBanner(status) { onClick() }
}
