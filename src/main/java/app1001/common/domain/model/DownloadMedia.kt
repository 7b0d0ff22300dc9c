package app1001.common.domain.model

import kotlinx.parcelize.Parcelize

/** A downloaded movie or episode, played from the file at [downloadPath]. */
@Parcelize
data class DownloadMedia(
    override val asset: MediaAsset,
    val downloadPath: String,
    override val watchedPosition: Long = 0L,
) : Media()
