/*
 * Holds a show's catalog, playback, download, subscription and live metadata plus its seasons, and
 * supports kotlinx serialization, Java serialization and Android Parcels. The Parcel support is
 * written by hand: writeToParcel emits fields in a fixed sequence, and CREATOR.createFromParcel
 * reads them back in that same sequence. Adding, removing or reordering a field therefore needs
 * matching edits in both places. Nested models (images, genres, ratings, cue points, premium type,
 * seasons) write themselves into the same parcel and are rebuilt by their own CREATORs. Every
 * constructor parameter has a default, so Show() yields empty strings, empty lists, zeros and
 * false.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType
import java.io.Serializable

/**
 * Domain model for a show with its [subtype] classification and a list of [seasons].
 */
@kotlinx.serialization.Serializable
data class Show(
    override val id: String = "",
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = emptyList(),
    override val directors: List<String> = emptyList(),
    override val country: String = "",
    override val producers: List<String> = emptyList(),
    override val provider: String = "",
    override val casts: List<String> = emptyList(),
    override val genres: List<Genre> = emptyList(),
    override val publishDate: Long = 0L,
    override val publishDateRaw: String = "",
    override val isFavorite: Boolean = false,
    override val parentalRatings: List<ParentalRating> = emptyList(),
    override val media: String = "",
    override val duration: Long = 0L,
    override val watchedPosition: Long = 0L,
    override val downloadProgress: Float = 0f,
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0L,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean = false,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean = false,
    override val externalChannelId: String = "",
    override val reverseOrder: Boolean = false,
    override val liveStatus: LiveStatus = LiveStatus.NONE,
    override val containerId: String = "",
    val subtype: ShowSubType = ShowSubType.SERIES,
    val trailer: String = "",
    val isComingSoonContent: Boolean = false,
    val seasonCount: Int = 0,
    val seasons: List<Season> = emptyList(),
) : MediaAsset(), Serializable, Parcelable {

    // Returns 0 because none of the fields are written as file descriptors.
    override fun describeContents(): Int = 0

    // Lists are written as their size followed by each element, without null markers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write here is matched by a read at the same position in createFromParcel. A Parcel
        // stores no field names, so one extra or skipped write shifts every later read.
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // Example: two images give writeInt(2) followed by two image blocks. The reader's List(2)
        // then calls Image.CREATOR twice to consume exactly those blocks.
        parcel.writeInt(images.size)
        for (image in images) image.writeToParcel(parcel, flags)
        // Paired with createStringArrayList on the read side, whose result the reader asserts is
        // non-null.
        parcel.writeStringList(directors)
        parcel.writeString(country)
        parcel.writeStringList(producers)
        parcel.writeString(provider)
        parcel.writeStringList(casts)
        parcel.writeInt(genres.size)
        for (genre in genres) genre.writeToParcel(parcel, flags)
        parcel.writeLong(publishDate)
        parcel.writeString(publishDateRaw)
        // Booleans are written as 1 or 0 and are read back as true whenever the int is != 0.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(parentalRatings.size)
        for (parentalRating in parentalRatings) parentalRating.writeToParcel(parcel, flags)
        parcel.writeString(media)
        parcel.writeLong(duration)
        parcel.writeLong(watchedPosition)
        parcel.writeFloat(downloadProgress)
        // The enum is stored by its name and rebuilt with valueOf, which throws if the name is not
        // a DownloadState constant.
        parcel.writeString(state.name)
        parcel.writeLong(downloadBytes)
        parcel.writeString(downloadPath)
        parcel.writeInt(cuePoints.size)
        for (cuePoint in cuePoints) cuePoint.writeToParcel(parcel, flags)
        premiumContentType.writeToParcel(parcel, flags)
        // externalUrl and requiredConsentCode are the only nullable strings. writeString accepts
        // null, and the reader takes these two without the !! that it applies to every other
        // string.
        parcel.writeString(externalUrl)
        parcel.writeInt(if (isFamilySafe) 1 else 0)
        parcel.writeString(requiredConsentCode)
        parcel.writeInt(if (isRoyaLiveChannel) 1 else 0)
        parcel.writeString(externalChannelId)
        parcel.writeInt(if (reverseOrder) 1 else 0)
        // Stored by name like state, and rebuilt with LiveStatus.valueOf.
        parcel.writeString(liveStatus.name)
        parcel.writeString(containerId)
        subtype.writeToParcel(parcel, flags)
        parcel.writeString(trailer)
        parcel.writeInt(if (isComingSoonContent) 1 else 0)
        // seasonCount is written separately from seasons.size. For example, a count of 5 with two
        // loaded seasons writes 5, then 2, then the two season blocks.
        parcel.writeInt(seasonCount)
        parcel.writeInt(seasons.size)
        for (season in seasons) season.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Show> {
            // Kotlin evaluates named arguments in the order they appear in source, so this
            // argument list is the read order and must mirror writeToParcel.
            override fun createFromParcel(parcel: Parcel): Show = Show(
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
                publishDate = parcel.readLong(),
                publishDateRaw = parcel.readString()!!,
                isFavorite = parcel.readInt() != 0,
                parentalRatings = List(parcel.readInt()) { ParentalRating.CREATOR.createFromParcel(parcel) },
                media = parcel.readString()!!,
                duration = parcel.readLong(),
                watchedPosition = parcel.readLong(),
                downloadProgress = parcel.readFloat(),
                state = app1001.common.domain.model.download.DownloadState.valueOf(parcel.readString()!!),
                downloadBytes = parcel.readLong(),
                downloadPath = parcel.readString()!!,
                cuePoints = List(parcel.readInt()) { CuePoint.CREATOR.createFromParcel(parcel) },
                premiumContentType = app1001.common.domain.model.subscription.PremiumContentType.CREATOR.createFromParcel(parcel),
                externalUrl = parcel.readString(),
                isFamilySafe = parcel.readInt() != 0,
                requiredConsentCode = parcel.readString(),
                isRoyaLiveChannel = parcel.readInt() != 0,
                externalChannelId = parcel.readString()!!,
                reverseOrder = parcel.readInt() != 0,
                liveStatus = LiveStatus.valueOf(parcel.readString()!!),
                containerId = parcel.readString()!!,
                subtype = ShowSubType.valueOf(parcel.readString()!!),
                trailer = parcel.readString()!!,
                isComingSoonContent = parcel.readInt() != 0,
                seasonCount = parcel.readInt(),
                seasons = List(parcel.readInt()) { Season.CREATOR.createFromParcel(parcel) },
            )

            // Returns an array of the requested size with every slot null, for Parcel code that
            // reads arrays of Show.
            override fun newArray(size: Int): Array<Show?> = arrayOfNulls(size)
        }
    }
}
