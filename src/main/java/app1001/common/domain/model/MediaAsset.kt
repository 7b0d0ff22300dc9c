/*
 * Common base for playable assets, declaring the metadata, download and position fields every
 * subclass must supply. It routes contentTier, packageName, displayTitle and canBePlayedBy to the
 * Asset interface defaults.
 */
package app1001.common.domain.model

import android.os.Parcelable
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PackageType
import kotlinx.serialization.Serializable

@Serializable
sealed class MediaAsset : Asset, Parcelable, java.io.Serializable {
    abstract val watchedPosition: Long
    abstract val externalChannelId: String
    abstract val duration: Long
    abstract val genres: List<Genre>
    abstract val directors: List<String>
    abstract val producers: List<String>
    abstract val casts: List<String>
    abstract val country: String
    abstract val parentalRatings: List<ParentalRating>
    abstract val publishDateRaw: String
    abstract val publishDate: Long
    abstract val downloadPath: String
    abstract val downloadProgress: Float
    abstract val state: DownloadState
    abstract val downloadBytes: Long
    abstract val provider: String
    abstract val media: String

    override val contentTier: String
        get() = super.contentTier

    override fun packageName(): String = super.packageName()

    /**
     * This is the fraction watched: 300 of 1200 gives 0.25. A zero or negative position or
     * duration gives 0, and a position past the duration gives more than 1.
     */
    val watchedProgress: Float
        get() = if (watchedPosition > 0L && duration > 0L) watchedPosition.toFloat() / duration else 0f

    abstract val isRoyaLiveChannel: Boolean

    override val displayTitle: String
        get() = super.displayTitle

    override fun canBePlayedBy(type: PackageType): Boolean = super.canBePlayedBy(type)


    companion object {
        // This is true only for a non-null asset with a non-empty consent code.
        fun MediaAsset?.hasRequiredConsent(): Boolean {
            return !this?.requiredConsentCode.isNullOrEmpty()
        }
    }
}
