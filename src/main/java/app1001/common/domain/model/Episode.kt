/*
 * Holds one episode of a show as a media asset, with its metadata, playback and download progress,
 * premium and live fields, and its season and show placement. Android Parcelable support is
 * written by hand. writeToParcel lays the fields out in one fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence, field by field. Any field
 * that is added, removed or reordered must change both methods together, or every later read lands
 * on the wrong value.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType
import java.io.Serializable

/**
 * The class supports kotlinx serialization, Java Serializable and Parcelable. id, isFamilySafe,
 * isRoyaLiveChannel, externalChannelId and reverseOrder have no defaults, so every constructor
 * call must pass them.
 */
@kotlinx.serialization.Serializable
data class Episode(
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
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0L,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean,
    override val externalChannelId: String,
    override val reverseOrder: Boolean,
    override val liveStatus: LiveStatus = LiveStatus.NONE,
    override val containerId: String = "",
    val mpegStreamDetails: StreamDetails? = null,
    // Season/episode fields
    val showId: String = "",
    var showTitle: String = "",
    val seasonNumber: Int = 0,
    val seasonId: String = "",
    val episodeNumber: Int = 0,
    val lastWatchedAt: Long = 0L,
) : MediaAsset(), Serializable, Parcelable {
    // Returning 0 follows the Parcelable contract for objects that carry no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, f: Int) {
        // Non-null strings are written plainly. The reader relies on them never being null and
        // applies !! to each one.
        p.writeString(id); p.writeString(title); p.writeString(description)
        // Each list of parcelable items is written as its size followed by each item's own record.
        // For two images this is the int 2, then two Image records. The reader loops that many
        // times, so the count must come first.
        p.writeInt(images.size); images.forEach { it.writeToParcel(p, f) }
        p.writeStringList(directors); p.writeString(country); p.writeStringList(producers); p.writeString(provider)
        p.writeStringList(casts)
        p.writeInt(genres.size); genres.forEach { it.writeToParcel(p, f) }
        p.writeInt(parentalRatings.size); parentalRatings.forEach { it.writeToParcel(p, f) }
        p.writeLong(publishDate); p.writeString(publishDateRaw); p.writeString(media)
        // Booleans travel as the ints 1 or 0, and the reader treats any non-zero value as true.
        p.writeLong(duration); p.writeLong(watchedPosition); p.writeInt(if (isFavorite) 1 else 0)
        // The download state is written by constant name. On the way back DownloadState.valueOf
        // throws IllegalArgumentException if the name matches no constant.
        p.writeFloat(downloadProgress); p.writeString(state.name); p.writeLong(downloadBytes)
        p.writeString(downloadPath)
        p.writeInt(cuePoints.size); cuePoints.forEach { it.writeToParcel(p, f) }
        // No null marker is written here, because premiumContentType is non-nullable and the
        // reader always calls PremiumContentType.CREATOR.
        premiumContentType.writeToParcel(p, f)
        // externalUrl and requiredConsentCode may be null. They are written with writeString, and
        // the reader reads them back without !!.
        p.writeString(externalUrl); p.writeInt(if (isFamilySafe) 1 else 0)
        p.writeString(requiredConsentCode); p.writeInt(if (isRoyaLiveChannel) 1 else 0)
        p.writeString(externalChannelId); p.writeInt(if (reverseOrder) 1 else 0)
        p.writeString(liveStatus.name); p.writeString(containerId)
        // A leading 0 or 1 flags whether stream details follow, so the reader knows whether to
        // parse a StreamDetails record.
        if (mpegStreamDetails == null) p.writeInt(0) else { p.writeInt(1); mpegStreamDetails.writeToParcel(p, f) }
        // The season and show fields come last, matching the final reads in createFromParcel.
        p.writeString(showId); p.writeString(showTitle); p.writeInt(seasonNumber)
        p.writeString(seasonId); p.writeInt(episodeNumber); p.writeLong(lastWatchedAt)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(p: Parcel): Episode {
                // Reads mirror writeToParcel one for one. A null where a non-null string was
                // written throws NullPointerException.
                val id = p.readString()!!; val title = p.readString()!!; val desc = p.readString()!!
                // The size written before the images sets how many Image records are read. Items
                // are read through the concrete CREATOR, so the written type must be exactly
                // Image.
                val images = mutableListOf<Image>().apply { repeat(p.readInt()) { add(Image.CREATOR.createFromParcel(p)) } }
                val directors = p.createStringArrayList()!!
                val country = p.readString()!!; val producers = p.createStringArrayList()!!
                val provider = p.readString()!!; val casts = p.createStringArrayList()!!
                val genres = mutableListOf<Genre>().apply { repeat(p.readInt()) { add(Genre.CREATOR.createFromParcel(p)) } }
                val ratings = mutableListOf<ParentalRating>().apply { repeat(p.readInt()) { add(ParentalRating.CREATOR.createFromParcel(p)) } }
                val pubDate = p.readLong(); val pubDateRaw = p.readString()!!; val media = p.readString()!!
                val dur = p.readLong(); val pos = p.readLong(); val fav = p.readInt() != 0
                val dlProg = p.readFloat(); val dlState = DownloadState.valueOf(p.readString()!!)
                val dlBytes = p.readLong(); val dlPath = p.readString()!!
                val cuePoints = mutableListOf<CuePoint>().apply { repeat(p.readInt()) { add(CuePoint.CREATOR.createFromParcel(p)) } }
                val premiumType = PremiumContentType.CREATOR.createFromParcel(p)
                val extUrl = p.readString(); val familySafe = p.readInt() != 0
                val reqCode = p.readString(); val isRoya = p.readInt() != 0
                val extChanId = p.readString()!!; val reverse = p.readInt() != 0
                val liveStatus = LiveStatus.valueOf(p.readString()!!); val container = p.readString()!!
                // A flag of 0 means the stream details were null, and nothing else was written for
                // them.
                val streamDetails = if (p.readInt() == 0) null else StreamDetails.CREATOR.createFromParcel(p)
                val showId = p.readString()!!; val showTitle = p.readString()!!; val seasonNum = p.readInt()
                val seasonId = p.readString()!!; val epNum = p.readInt(); val lastWatched = p.readLong()
                // Named arguments map the locally read values back onto the constructor, which
                // keeps the mapping independent of parameter position.
                return Episode(
                    id = id, title = title, description = desc,
                    images = images, directors = directors,
                    country = country, producers = producers,
                    provider = provider, casts = casts,
                    genres = genres, parentalRatings = ratings,
                    publishDate = pubDate, publishDateRaw = pubDateRaw, media = media,
                    duration = dur, watchedPosition = pos, isFavorite = fav,
                    downloadProgress = dlProg, state = dlState, downloadBytes = dlBytes, downloadPath = dlPath,
                    cuePoints = cuePoints, premiumContentType = premiumType,
                    externalUrl = extUrl, isFamilySafe = familySafe, requiredConsentCode = reqCode,
                    isRoyaLiveChannel = isRoya, externalChannelId = extChanId,
                    reverseOrder = reverse, liveStatus = liveStatus, containerId = container,
                    mpegStreamDetails = streamDetails, showId = showId, showTitle = showTitle,
                    seasonNumber = seasonNum, seasonId = seasonId, episodeNumber = epNum, lastWatchedAt = lastWatched
                )
            }

            // Supplies the array of nulls that Parcelable.Creator needs for typed arrays.
            override fun newArray(size: Int): Array<Episode?> = arrayOfNulls(size)
        }
    }
}
