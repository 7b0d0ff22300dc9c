package downloads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The downloads screen: the device's downloads as the manager records them, and a title filter. */
class DownloadViewModel(val downloadManager: DownloadManager) : ViewModel() {
    val state = MutableStateFlow(DownloadState2())

    init {
        viewModelScope.launch {
            downloadManager.downloads.collect { downloads -> state.update { it.copy(downloads = downloads) } }
        }
    }

    /** Start and search run on the IO dispatcher; the filter changes at once. */
    fun onEvent(event: DownloadEvent) {
        when (event) {
            is DownloadStartEvent -> viewModelScope.launch(Dispatchers.IO, block = DownloadStartAction(event.item, this, null))
            is DownloadFilterEvent -> state.update { DownloadState2.withQuery(it, event.query) }
            DownloadClearEvent -> state.update { DownloadState2.withQuery(it, "") }
            is DownloadSearchEvent -> viewModelScope.launch(Dispatchers.IO, block = DownloadSearchAction(this, event.query, null))
        }
    }
}
