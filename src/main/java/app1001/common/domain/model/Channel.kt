/*
 * Defines the Channel media asset and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes every constructor property in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always be edited
 * together. Enums travel as their names, booleans as 0/1 ints, and lists of parcelables as a count
 * followed by each element.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType

/**
 * Every inherited MediaAsset property has a default, so only id is required; language and
 * channelNumber belong to Channel alone. As a data class, equality and copy cover all of these
 * constructor properties.
 */
data class Channel(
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
    override val isFavorite: Boolean = false,
    override val parentalRatings: List<ParentalRating> = emptyList(),
    override val publishDate: Long = 0,
    override val publishDateRaw: String = "",
    override val media: String = "",
    override val duration: Long = 0,
    override val watchedPosition: Long = 0,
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
    val language: String = "",
    val channelNumber: String = ""
) : MediaAsset(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = object : Parcelable.Creator<Channel> {
            // Each read must match the type and position of the matching write, or every later
            // field is misread. For example, writing images as 2 followed by two Images lets
            // List(2) consume exactly those two. The !! reads throw if a null string was stored;
            // externalUrl and requiredConsentCode skip !! because they are nullable.
            override fun createFromParcel(parcel: Parcel): Channel = Channel(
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
                isFavorite = parcel.readInt() != 0,
                parentalRatings = List(parcel.readInt()) { ParentalRating.CREATOR.createFromParcel(parcel) },
                publishDate = parcel.readLong(),
                publishDateRaw = parcel.readString()!!,
                media = parcel.readString()!!,
                duration = parcel.readLong(),
                watchedPosition = parcel.readLong(),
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
                reverseOrder = parcel.readInt() != 0,
                liveStatus = LiveStatus.valueOf(parcel.readString()!!),
                containerId = parcel.readString()!!,
                language = parcel.readString()!!,
                channelNumber = parcel.readString()!!
            )

            // Required by Parcelable.Creator; the array starts filled with nulls.
            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
    }
    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0
    // flags is passed unchanged to every nested writeToParcel call.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // Lists of parcelables are written as a size followed by each element
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        // writeStringList pairs with createStringArrayList on the read side and carries its own
        // length, so no separate count is written.
        parcel.writeStringList(directors)
        parcel.writeString(country)
        parcel.writeStringList(producers)
        parcel.writeString(provider)
        parcel.writeStringList(casts)
        parcel.writeInt(genres.size)
        genres.forEach { it.writeToParcel(parcel, flags) }
        // Written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(parentalRatings.size)
        parentalRatings.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(publishDate)
        parcel.writeString(publishDateRaw)
        parcel.writeString(media)
        parcel.writeLong(duration)
        parcel.writeLong(watchedPosition)
        parcel.writeFloat(downloadProgress)
        // Stored by name, so DownloadState.valueOf on the reading side throws
        // IllegalArgumentException if that name is not one of its constants.
        parcel.writeString(state.name)
        parcel.writeLong(downloadBytes)
        parcel.writeString(downloadPath)
        parcel.writeInt(cuePoints.size)
        cuePoints.forEach { it.writeToParcel(parcel, flags) }
        // Written with no count or null marker, so premiumContentType is read back directly by its
        // own CREATOR and is never null.
        premiumContentType.writeToParcel(parcel, flags)
        // writeString accepts null here, matching the nullable read of externalUrl.
        parcel.writeString(externalUrl)
        parcel.writeInt(if (isFamilySafe) 1 else 0)
        parcel.writeString(requiredConsentCode)
        parcel.writeInt(if (isRoyaLiveChannel) 1 else 0)
        parcel.writeString(externalChannelId)
        parcel.writeInt(if (reverseOrder) 1 else 0)
        // Stored by name like state; LiveStatus.valueOf rejects names it does not know.
        parcel.writeString(liveStatus.name)
        parcel.writeString(containerId)
        parcel.writeString(language)
        // New fields must be written here and read at the same position in createFromParcel, or
        // later reads shift.
        parcel.writeString(channelNumber)
    }
}
