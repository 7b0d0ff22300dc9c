package app.showdetail

import app1001.common.domain.model.Episode
import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import network.ConnectedState
import network.NetworkType

// Shows the mobile-data dialog when downloads are limited to Wi-Fi and the device is on a mobile network
internal suspend fun ShowDetailViewModel.checkWifiDownload(episode: Episode, show: Show) {
    // An episode with no media has nothing to download, so no dialog is shown.
    if (episode.media.isNotEmpty()) {
        // Reads the current preferences once instead of subscribing to them.
        val config = sessionManager.preferences.first()
        if (config.downloadOnlyOnWifi &&
            connectivityManager.getNetworkState(connectivityManager.context) is ConnectedState &&
            (connectivityManager.getNetworkState(connectivityManager.context) as ConnectedState).type == NetworkType.MOBILE
        ) {
            // This only raises the dialog and never starts or blocks the download.
            _uiState.update { currentState -> currentState.copy(isDownloadOverMobileDataDialogVisible = true) }
        }
    }
}
