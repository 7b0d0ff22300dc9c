package downloads

import app1001.common.domain.model.download.DownloadItem

/** What the downloads screen sends its view model. */
sealed interface DownloadEvent

/** Starts (or resumes) the download of [item]. */
data class DownloadStartEvent(val item: DownloadItem) : DownloadEvent

/** Narrows the list to the titles containing [query]. */
data class DownloadFilterEvent(val query: String) : DownloadEvent

/** Drops the filter. */
data object DownloadClearEvent : DownloadEvent

/** Reads the downloads again and keeps [query] as the filter. */
data class DownloadSearchEvent(val query: String) : DownloadEvent
