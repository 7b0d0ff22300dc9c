package banners

import androidx.compose.runtime.Composer
import app.subscription.ui.GracePeriodBanner
import app1001.common.domain.model.isp.GracePeriodStatus

/** The plans page's grace-period banner (GracePeriodBanner); its action opens the grace dialog. */
object GraceBanner {
    @JvmStatic
    fun banner(status: GracePeriodStatus?, onClick: Function0<*>, composer: Composer, changed: Int) =
        W.callComposable(composer) { GracePeriodBanner(status) { onClick() } }
}
