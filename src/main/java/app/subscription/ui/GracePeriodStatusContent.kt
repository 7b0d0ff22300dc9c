/*
 * Composable wrapper that shows GracePeriodBanner for the held grace-period status and action
 * callback. Every kind renders the same banner, and invoke does not read changedFlags.
 */
package app.subscription.ui

import androidx.compose.runtime.Composable
import app.callbacks.ActionCallback
import app1001.common.domain.model.isp.GracePeriodStatus

class GracePeriodStatusContent(
    private val status: GracePeriodStatus,
    private val onAction: ActionCallback,
    private val changedFlags: Int,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                GracePeriodBanner(status, onAction)
                return
            }

            else -> {
                GracePeriodBanner(status, onAction)
                return
            }
        }
    }
}
