package app1001.common.domain.model.download

/** A stored download as the downloads list shows it: a movie, a show, or one of its episodes. */
sealed class DownloadItem {
    abstract val id: String
    abstract val title: String
    abstract val description: String
    abstract val imageUrl: String
    abstract val duration: Long
    abstract val isFamilySafe: Boolean
    abstract val requiredConsentCode: String?
    abstract val reverseOrder: Boolean
    abstract val downloadPath: String
}

data class DownloadItemMovie(
    override val id: String,
    override val title: String = "",
    override val description: String = "",
    override val imageUrl: String = "",
    override val duration: Long = 0L,
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    override val reverseOrder: Boolean = false,
    override val downloadPath: String = "",
    /** How far the download has got (0 to 1), where it stands, and the bytes stored so far. */
    val progress: Float = 0f,
    val state: DownloadState = DownloadState.Idle,
    val downloadBytes: Long = 0L,
) : DownloadItem()

data class DownloadItemShow(
    override val id: String,
    override val title: String = "",
    override val description: String = "",
    override val imageUrl: String = "",
    override val duration: Long = 0L,
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    override val reverseOrder: Boolean = false,
    override val downloadPath: String = "",
    /** The show's downloaded episodes and the bytes they take together. */
    val downloadedEpisodes: List<DownloadItemEpisode> = emptyList(),
    val downloadBytes: Long = 0L,
) : DownloadItem()

data class DownloadItemEpisode(
    override val id: String,
    override val title: String = "",
    override val description: String = "",
    override val imageUrl: String = "",
    override val duration: Long = 0L,
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    override val reverseOrder: Boolean = false,
    override val downloadPath: String = "",
    val seasonNumber: Int = 0,
    val episodeNumber: Int = 0,
    val showId: String = "",
    val showTitle: String = "",
    /** How far the download has got (0 to 1), where it stands, and the bytes stored so far. */
    val progress: Float = 0f,
    val state: DownloadState = DownloadState.Idle,
    val downloadBytes: Long = 0L,
) : DownloadItem() {
    companion object {
        /** The Compose compiler's synthetic stability field (a stable class: 0) that decompiled code reads. */
        val `$stable`: Int get() = 0
    }
}
