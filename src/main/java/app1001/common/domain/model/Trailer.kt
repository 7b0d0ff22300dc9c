/*
 * Defines a trailer media asset that can be serialized with kotlinx.serialization and also passed
 * through Android Parcels using hand-written parcel code. writeToParcel writes each property in a
 * fixed order, and Creator.createFromParcel reads them back in exactly that order, so the two
 * lists must always change together. Lists of objects are written as a count followed by each
 * element's own parcel data. Enums travel as their names, and booleans travel as 1 or 0 ints.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType

import kotlinx.serialization.Serializable

/**
 * Most properties have defaults, but isRoyaLiveChannel, externalChannelId and reverseOrder do not,
 * so every constructor call, including the one in Creator, must pass them.
 */
@Serializable
data class Trailer(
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
    override val publishDate: Long = 0L,
    override val publishDateRaw: String = "",
    override val media: String = "",
    override val duration: Long = 0L,
    override val watchedPosition: Long = 0L,
    override val isFavorite: Boolean = false,
    override val downloadProgress: Float = 0f,
    override val `state`: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0L,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean,
    override val externalChannelId: String ,
    override val containerId: String = "",
    override val reverseOrder: Boolean,
    override val liveStatus: LiveStatus = LiveStatus.NONE,
) : MediaAsset(),Parcelable
{
    // Returning 0 tells the framework that the parcel contains no special objects, such as file
    // descriptors.
    override fun describeContents(): Int = 0

    // The write order here is the wire format. A field added, removed or moved in one place
    // without the same change in createFromParcel shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // Object lists are written as a count plus inline elements, with no null marker. For two
        // images, the parcel holds the int 2 and then two image records, which List(2) { ... }
        // reads back.
        parcel.writeInt(images.size)
        for (image in images) image.writeToParcel(parcel, flags)
        // Written with writeStringList and restored with createStringArrayList, whose result is
        // asserted non-null because the property itself is never null.
        parcel.writeStringList(directors)
        parcel.writeString(country)
        parcel.writeStringList(producers)
        parcel.writeString(provider)
        parcel.writeStringList(casts)
        parcel.writeInt(genres.size)
        for (genre in genres) genre.writeToParcel(parcel, flags)
        parcel.writeInt(parentalRatings.size)
        for (parentalRating in parentalRatings) parentalRating.writeToParcel(parcel, flags)
        parcel.writeLong(publishDate)
        parcel.writeString(publishDateRaw)
        parcel.writeString(media)
        parcel.writeLong(duration)
        parcel.writeLong(watchedPosition)
        // Booleans are written as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (isFavorite) 1 else 0)

        parcel.writeFloat(downloadProgress)
        // The enum is stored by name. DownloadState.valueOf on the reading side throws if the name
        // is not a constant there.
        parcel.writeString(`state`.name)
        parcel.writeLong(downloadBytes)
        parcel.writeString(downloadPath)
        parcel.writeInt(cuePoints.size)
        for (cuePoint in cuePoints) cuePoint.writeToParcel(parcel, flags)
        // Written inline without a presence flag, because premiumContentType is non-null.
        // PremiumContentType.CREATOR reads it back at this same position.
        premiumContentType.writeToParcel(parcel, flags)
        // This string is nullable, so the reader uses readString without the non-null assertion
        // used for the other strings.
        parcel.writeString(externalUrl)
        parcel.writeInt(if (isFamilySafe) 1 else 0)
        parcel.writeString(requiredConsentCode)
        parcel.writeInt(if (isRoyaLiveChannel) 1 else 0)
        parcel.writeString(externalChannelId)
        parcel.writeString(containerId)
        parcel.writeInt(if (reverseOrder) 1 else 0)
        // liveStatus is the last value in the format. New fields appended after it must be read
        // after it in createFromParcel too.
        parcel.writeString(liveStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trailer> = Creator()
    }

    // Reads values in the same sequence writeToParcel wrote them. Each !! fails fast on a null
    // where the writer only ever writes non-null values.
    class Creator : Parcelable.Creator<Trailer> {
        override fun createFromParcel(parcel: Parcel): Trailer {
            return Trailer(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                images = List(parcel.readInt()) { Image.CREATOR.createFromParcel(parcel) },
                directors = parcel.createStringArrayList()!!,
                country = parcel.readString()!!,
                producers = parcel.createStringArrayList()!!,
                provider = parcel.readString()!!,
                casts = parcel.createStringArrayList()!!,
                genres = List(parcel.readInt()) { Genre.CREATOR.createFromParcel(parcel) },
                parentalRatings = List(parcel.readInt()) { ParentalRating.CREATOR.createFromParcel(parcel) },
                publishDate = parcel.readLong(),
                publishDateRaw = parcel.readString()!!,
                media = parcel.readString()!!,
                duration = parcel.readLong(),
                watchedPosition = parcel.readLong(),
                isFavorite = parcel.readInt() != 0,

                downloadProgress = parcel.readFloat(),
                state = DownloadState.valueOf(parcel.readString()!!),
                downloadBytes = parcel.readLong(),
                downloadPath = parcel.readString()!!,
                cuePoints = List(parcel.readInt()) { CuePoint.CREATOR.createFromParcel(parcel) },
                premiumContentType = PremiumContentType.CREATOR.createFromParcel(parcel),
                externalUrl = parcel.readString(),
                isFamilySafe = parcel.readInt() != 0,
                requiredConsentCode = parcel.readString(),
                isRoyaLiveChannel = parcel.readInt() != 0,
                externalChannelId = parcel.readString()!!,
                containerId = parcel.readString()!!,
                reverseOrder = parcel.readInt() != 0,
                liveStatus = LiveStatus.valueOf(parcel.readString()!!),
            )
        }

        /**
         * Fills the array with nulls. The framework populates the elements afterwards.
         */
        override fun newArray(size: Int): Array<Trailer?> {
            return arrayOfNulls(size)
        }
    }
}
