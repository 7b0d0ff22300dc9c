package downloads

import app1001.common.domain.model.download.DownloadItem

/** The downloads screen: every download on the device and the filter typed. */
data class DownloadState2(
    val downloads: List<DownloadItem> = emptyList(),
    val query: String = "",
) {
    /** The downloads whose title contains the filter (case ignored); all of them without one. */
    val visibleDownloads: List<DownloadItem>
        get() = if (query.isBlank()) downloads else downloads.filter { it.title.contains(query.trim(), ignoreCase = true) }

    companion object {
        fun withQuery(state: DownloadState2, query: String): DownloadState2 = state.copy(query = query)
    }
}
