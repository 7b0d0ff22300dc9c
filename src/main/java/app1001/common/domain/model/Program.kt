/*
 * Defines a schedule entry, which is a MediaAsset plus a channel id and airing times. Every field
 * except id has a default, so JSON that lacks a field still decodes. Both parcel directions go
 * through the default kotlinx Json instance. writeToParcel stores the whole object as one string,
 * and CREATOR decodes that string back, so a field added to the class travels in the parcel
 * without any change to this code.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * A live program on a channel's schedule, airing from startTime to endTime (epoch ms). It travels
 * in a parcel as its JSON form.
 */
@Serializable
data class Program(
    override val id: String,
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = emptyList(),
    override val directors: List<String> = emptyList(),
    override val country: String = "",
    override val producers: List<String> = emptyList(),
    override val provider: String = "",
    override val casts: List<String> = emptyList(),
    override val genres: List<Genre> = emptyList(),
    override val parentalRatings: List<ParentalRating> = emptyList(),
    override val media: String = "",
    override val publishDate: Long = 0,
    override val publishDateRaw: String = "",
    override val duration: Long = 0,
    override val watchedPosition: Long = 0,
    override val isFavorite: Boolean = false,
    override val downloadProgress: Float = 0f,
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0L,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean = false,
    override val externalChannelId: String = "",
    override val reverseOrder: Boolean = false,
    override val liveStatus: LiveStatus = LiveStatus.NONE,
    override val containerId: String = "",
    val channelId: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
) : MediaAsset() {
    // The default Json instance leaves out fields that still hold their defaults; decoding fills
    // them back in from the same defaults.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Json.encodeToString(serializer(), this))

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Program> {
            // If the parcel holds no string, !! throws; if the string is not a Program's JSON,
            // decodeFromString throws.
            override fun createFromParcel(parcel: Parcel) = Json.decodeFromString(serializer(), parcel.readString()!!)

            override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)
        }
    }
}
