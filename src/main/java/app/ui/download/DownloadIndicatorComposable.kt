package app.ui.download

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.download.DownloadButton
import app1001.common.domain.model.download.DownloadState

/** The download indicator that forwarding lambdas draw with only a tap action. */
object DownloadIndicatorComposable {
    /**
     * Compiled form of `Indicator(action)`: with no download state of its own it shows the
     * download button as not yet downloaded, and a tap runs [action].
     */
    fun Indicator(action: () -> Unit, composer: Composer?, changed: Int) {
        W.callComposable(composer!!) { DownloadButton(action, Modifier, DownloadState.Idle, 0f) }
    }
}
