/*
 * Wraps a stored action as a (Composer, Int) function that shows the download indicator with it,
 * unless nothing changed and the composer is skipping; invoke never reads caseIndex.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import app.ui.download.DownloadIndicatorComposable

class ForwardingComposable(
    val action: () -> Unit,
    val caseIndex: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skipped only when nothing changed and the composer allows skipping
        val actionUpdated = (changed and 0xb) != 0x2
        if (actionUpdated || !composer!!.skipping) {
            DownloadIndicatorComposable.Indicator(action, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
