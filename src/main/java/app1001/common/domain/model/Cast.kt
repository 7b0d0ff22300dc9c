/*
 * Cast carries a MediaAsset's fields and adds hand-written Android Parcel support alongside
 * kotlinx serialization. writeToParcel flattens every field into the parcel in a fixed order.
 * Creator.createFromParcel reads them back in that same order to call the constructor. Adding,
 * removing or reordering a field means changing both sides. Images, genres, ratings, cue points
 * and the premium type write and read themselves through their own writeToParcel and CREATOR
 * pairs.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType

import kotlinx.serialization.Serializable

/**
 * Fields without defaults (premiumContentType, isFamilySafe, isRoyaLiveChannel, externalChannelId,
 * reverseOrder) must be supplied by every caller.
 */
@Serializable
data class Cast(

    ////// MediaAsset //////

    override val id: String,
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = listOf(),
    override val directors: List<String> = listOf(),
    override val country: String = "",
    override val producers: List<String> = listOf(),
    override val provider: String = "",
    override val casts: List<String> = listOf(),
    override val genres: List<Genre> = listOf(),
    override val parentalRatings: List<ParentalRating> = listOf(),
    override val publishDate: Long = 0L,
    override val publishDateRaw: String = "",
    override val media: String = "",
    override val duration: Long = 0L,
    override val watchedPosition: Long = 0L,
    override val isFavorite: Boolean = false,
    override val downloadProgress: Float = 0f,
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0L,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = listOf(),
    override val premiumContentType: PremiumContentType,
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean,
    override val externalChannelId: String,
    override val containerId: String = "",
    override val reverseOrder: Boolean,
    override val liveStatus: LiveStatus = LiveStatus.NONE,
    ): MediaAsset(), Parcelable {
    // Zero means no file descriptors are flagged in the written contents.
    override fun describeContents()  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(title)
            writeString(description)

            // Lists are written as a size followed by the bare elements
            writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, flags) }
            writeStringList(directors)
            writeString(country)
            writeStringList(producers)
            writeString(provider)
            writeStringList(casts)
            writeInt(genres.size)
            genres.forEach { it.writeToParcel(parcel, flags) }
            writeInt(parentalRatings.size)
            parentalRatings.forEach { it.writeToParcel(parcel, flags) }
            writeLong(publishDate)
            writeString(publishDateRaw)
            writeString(media)
            writeLong(duration)
            writeLong(watchedPosition)
            // Booleans travel as an int, 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (isFavorite) 1 else 0)
            writeFloat(downloadProgress)
            // Enum values travel by name, and on read valueOf throws IllegalArgumentException if
            // the name matches no constant.
            writeString("${state.name}")
            writeLong(downloadBytes)
            writeString(downloadPath)
            writeInt(cuePoints.size)
            cuePoints.forEach { it.writeToParcel(parcel, flags) }
            // The nested type writes its own fields inline here, and PremiumContentType.CREATOR
            // must consume exactly those before externalUrl is read.
            with(premiumContentType) {
                writeToParcel(parcel, flags)
            }
            // externalUrl and requiredConsentCode may be null, and they are the only strings read
            // back without a non-null assertion.
            writeString(externalUrl)
            writeInt(if (isFamilySafe) 1 else 0)
            writeString(requiredConsentCode)
            writeInt(if (isRoyaLiveChannel) 1 else 0)
            writeString(externalChannelId)
            writeString(containerId)
            writeInt(if (reverseOrder) 1 else 0)
            writeString(liveStatus.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cast> = Creator()
    }

    class Creator: Parcelable.Creator<Cast> {
        /**
         * Arguments are positional and must follow both the constructor order and the write order.
         * For example, with two images the reader takes the int 2 and builds two Image records
         * before reading directors. Any other string that reads as null fails with a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = Cast(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { Image.CREATOR.createFromParcel(parcel) },
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            List(parcel.readInt()) { Genre.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { ParentalRating.CREATOR.createFromParcel(parcel) },
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readFloat(),
            DownloadState.valueOf(parcel.readString()!!),
            parcel.readLong(),
            parcel.readString()!!,
            List(parcel.readInt()) { CuePoint.CREATOR.createFromParcel(parcel) },
            PremiumContentType.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            liveStatus = LiveStatus.valueOf(parcel.readString()!!)
        )

        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<Cast?> {
            return arrayOfNulls(size)
        }

    }
}
