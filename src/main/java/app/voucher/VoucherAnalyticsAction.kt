/*
 * Records a contact-us analytics event through the analytics client from the service locator, then
 * shows the consent dialog with the stored context and three strings. animatedEdge 0 tracks with
 * trackContactUs and any other value with trackContactUsSecond. Both set the same event name.
 */
package app.voucher

import analytics.AnalyticsClient
import android.content.Context
import di.ServiceLocator
import support.ConsentDialog

/** Tracks the contact-us click, then opens the contact flow. */
class VoucherAnalyticsAction(
    private val redactionEffectList: Context,
    private val colorGroup: String,
    private val colorConfig: String,
    private val extractStaticParameters: String,
    private val animatedEdge: Int,
) : () -> Unit {
    override fun invoke() {
        when (animatedEdge) {
            0 -> {
                (ServiceLocator.analytics() as AnalyticsClient).track(trackContactUs)
                // The dialog opens only after track returns, so the event is recorded before the
                // contact flow starts.
                ConsentDialog.show(redactionEffectList, colorGroup, colorConfig, extractStaticParameters)
            }
            else -> {
                (ServiceLocator.analytics() as AnalyticsClient).track(trackContactUsSecond)
                ConsentDialog.show(redactionEffectList, colorGroup, colorConfig, extractStaticParameters)
            }
        }
    }
}
