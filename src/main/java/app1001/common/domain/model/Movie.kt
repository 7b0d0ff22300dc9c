/*
 * Holds one playable title's catalog metadata, playback position, download status and access flags
 * as an immutable data class that extends MediaAsset and can travel through kotlinx serialization,
 * Java serialization or an Android Parcel. writeToParcel flattens every property into the parcel
 * in a fixed sequence, and CREATOR.createFromParcel rebuilds a Movie by reading that same sequence
 * back, so the two must always be edited together. A companion getter also builds a sample Movie
 * for previews or tests.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.serialization.Serializable

/**
 * Most properties override MediaAsset members; the five declared without override (coming-soon
 * flag, stream details, trailer, live flag and availability) belong to Movie alone. The defaults
 * let callers build a Movie from just an id: Movie(id = "x") gets empty lists and strings, zero
 * times and an Idle download state.
 */
@Serializable
data class Movie(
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
    override val publishDate: Long = 0,
    override val publishDateRaw: String = "",
    override val media: String = "",
    override val duration: Long = 0,
    override val watchedPosition: Long = 0,
    override val isFavorite: Boolean = false,
    override val downloadProgress: Float = 0f,
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = listOf(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean = false,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean = false,
    override val externalChannelId: String = "",
    override val reverseOrder: Boolean = false,
    override val liveStatus: LiveStatus = LiveStatus.NONE,
    val isComingSoonContent: Boolean = false,
    val mpegStreamDetails: StreamDetails? = null,
    val trailer: String = "",
    val isLive: Boolean = false,
    override val containerId: String = "",
    /** Whether the movie can be played here now (the local availability overlay); true unless told. */
    val isAvailable: Boolean = true,
) : MediaAsset(), java.io.Serializable, Parcelable {

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // A parcel carries no field names, so the writes must follow the exact order in which
    // createFromParcel reads. Inserting, dropping or reordering a write on one side alone shifts
    // every later read and corrupts or crashes the rebuild.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        // Lists of parcelables are written as their size followed by each element
        out.writeInt(images.size)
        images.forEach { it.writeToParcel(out, flags) }
        // String lists use the platform's own length-prefixed format and are read back with
        // createStringArrayList.
        out.writeStringList(directors)
        out.writeString(country)
        out.writeStringList(producers)
        out.writeString(provider)
        out.writeStringList(casts)
        out.writeInt(genres.size)
        genres.forEach { it.writeToParcel(out, flags) }
        out.writeInt(parentalRatings.size)
        parentalRatings.forEach { it.writeToParcel(out, flags) }
        out.writeLong(publishDate)
        out.writeString(publishDateRaw)
        out.writeString(media)
        out.writeLong(duration)
        out.writeLong(watchedPosition)

        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeFloat(downloadProgress)
        // The reader rebuilds this with DownloadState.valueOf, so a name that the reading side's
        // enum lacks makes the read throw IllegalArgumentException.
        out.writeString(state.name) // Enum as String
        out.writeLong(downloadBytes)
        out.writeString(downloadPath)

        out.writeInt(cuePoints.size)
        cuePoints.forEach { it.writeToParcel(out, flags) }

        // This is written inline with no presence flag because the property is never null; the
        // reader calls PremiumContentType.CREATOR directly at the same point.
        premiumContentType.writeToParcel(out, flags)
        // externalUrl and requiredConsentCode may be null. writeString stores the null, and the
        // reader reads these two without the non-null assertion used on the other strings.
        out.writeString(externalUrl)
        out.writeInt(if (isFamilySafe) 1 else 0)
        out.writeString(requiredConsentCode)
        out.writeInt(if (isRoyaLiveChannel) 1 else 0)
        out.writeString(externalChannelId)
        out.writeInt(if (reverseOrder) 1 else 0)
        // Live status goes by constant name too and is restored with LiveStatus.valueOf, with the
        // same throw on an unknown name.
        out.writeString(liveStatus.name)
        out.writeInt(if (isComingSoonContent) 1 else 0)
        // A 0/1 marker precedes the nullable stream details so the reader knows whether a
        // StreamDetails body follows; for null, only the single 0 int is written.
        if (mpegStreamDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mpegStreamDetails.writeToParcel(out, flags)
        }

        out.writeString(trailer)
        out.writeInt(if (isLive) 1 else 0)
        out.writeString(containerId)
        // This is the last write, so any new field added after it must also be read after
        // isAvailable in createFromParcel.
        out.writeInt(if (isAvailable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movie> = object : Parcelable.Creator<Movie> {
            // Each non-null String is read with !!, which holds because writeToParcel only wrote
            // non-null values into those slots; a parcel with a null there throws
            // NullPointerException. Parcelable lists are rebuilt with List(size) { ... }, so a
            // movie with 2 images reads the int 2 and then calls Image.CREATOR twice.
            override fun createFromParcel(parcel: Parcel): Movie {
                return Movie(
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
                    reverseOrder = parcel.readInt() != 0,
                    liveStatus = LiveStatus.valueOf(parcel.readString()!!),
                    isComingSoonContent = parcel.readInt() != 0,
                    mpegStreamDetails = if (parcel.readInt() == 0) null else StreamDetails.CREATOR.createFromParcel(
                        parcel
                    ),
                    trailer = parcel.readString()!!,
                    isLive = parcel.readInt() != 0,
                    containerId = parcel.readString()!!,
                    isAvailable = parcel.readInt() != 0,
                )
            }

            // Supplies a typed array of nulls that the Parcelable framework fills when it unpacks
            // arrays of movies.
            override fun newArray(size: Int): Array<Movie?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This is a getter rather than a stored value, so each access builds a new Movie. Because
         * the image type and download state are picked at random, two reads can differ and compare
         * unequal. isAvailable is left at its default of true, and the image ratio is 16/9, about
         * 1.78.
         */
        val dummyMovie: Movie
            get() {
                return Movie(
                    id = "dummy_movie",
                    title = "Dummy Movie",
                    description = "This is a dummy movie for testing purposes.",
                    images = listOf(Image(Image.Type.entries.random(), 16f / 9f)),
                    directors = listOf("John Doe"),
                    country = "USA",
                    producers = listOf("Jane Doe"),
                    provider = "Dummy Provider",
                    casts = listOf("Actor One", "Actor Two"),
                    genres = listOf(Genre("Action")),
                    parentalRatings = listOf(),
                    publishDate = 0,
                    publishDateRaw = "",
                    media = "dummy_media_url",
                    duration = 120,
                    watchedPosition = 0,

                    isFavorite = false,
                    downloadProgress = 0f,
                    state = DownloadState.entries.random(),
                    downloadBytes = 0,
                    downloadPath = "",

                    cuePoints = listOf(),

                    premiumContentType = PremiumContentType.free(),
                    externalUrl = null,
                    isFamilySafe = true,
                    requiredConsentCode = null,
                    isRoyaLiveChannel = false,
                    externalChannelId = "",
                    reverseOrder = true,
                    liveStatus = LiveStatus.NONE,
                    isComingSoonContent = false,
                    mpegStreamDetails = null,
                    trailer = "",
                    isLive = false,
                    containerId = ""
                )
            }
    }
}
