/*
 * Converts catalog VideoItem records, whose details sit in a string metadata map, into the domain
 * asset types Episode, Season, Show, Movie and Trailer. Small private helpers each read one
 * metadata key and supply a default when it is missing, and the public to* mappers combine them
 * into one object. mapVideos first asks the client whether the profile is family-safe, then picks
 * a mapper for each item from its 1001assettypeinternal value, and finally drops items not marked
 * family-safe when that restriction applies. The settings supply the image resizer base URL for
 * every image, and one Gson instance decodes the stream details.
 */
package app.catalog.mapping

import settings.AppSettings
import app.content.flows.CatalogClient
import app.catalog.model.VideoItem
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Genre
import app1001.common.domain.model.Image
import app1001.common.domain.model.LiveStatus
import app1001.common.domain.model.Movie
import app1001.common.domain.model.ParentalRating
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.ShowSubType
import app1001.common.domain.model.StreamDetails
import app1001.common.domain.model.Trailer
import app1001.common.domain.model.subscription.PremiumContentType
import com.google.gson.Gson

/**
 * No mapper writes to any field, so the to* methods can be called in any order and any number of
 * times. Only mapVideos suspends, because only it consults the client.
 */
class VideoMapper(
    private val settings: AppSettings,
    private val client: CatalogClient,
) {
    /**
     * Used only by parseStreamDetails, and shared across every item this mapper converts.
     */
    private var gson = Gson()

    /**
     * Keeps only the three image tags and makes one Image per tag, so a video yields zero to three
     * images, in the metadata map's iteration order. Landscape becomes a 16:9 Backdrop, portrait a
     * 2:3 Poster and banner a 1:1 Banner. Poster and 1F are reached through else branches, so a
     * tag added to the filter but not to both whens would get those values.
     */
    private fun buildImages(video: VideoItem): ArrayList<Image> {
        val images = video.metadata.filterKeys { tag ->
            tag == "1001imagelandscape" || tag == "1001imageportrait" || tag == "1001imagebanner"
        }
            .map { (tag, imageUrl) ->
                val type = when (tag) {
                    "1001imagelandscape" -> Image.Type.Backdrop
                    "1001imagebanner" -> Image.Type.Banner
                    else -> Image.Type.Poster
                }

                // No separator is inserted after the resizer base URL. With base "R/" and value
                // "a.jpg", url is "R/a.jpg" and templateUrl is
                // "R/{transforms}/a.jpg". The literal "{transforms}" is left in place for a later
                // substitution.
                Image(
                    type = type,
                    aspectRatio = when (tag) {
                        "1001imagelandscape" -> 16F / 9F
                        "1001imageportrait" -> 2F / 3F
                        else -> 1F
                    },
                    templateUrl = "${settings.provideSiteSettings().imageResizerServiceUrl}{transforms}/$imageUrl",
                    url = "${settings.provideSiteSettings().imageResizerServiceUrl}$imageUrl",
                )
            }

        return ArrayList(images)
    }

    /**
     * Splits on commas only and does not trim, so "Drama, Comedy" gives "Drama" and " Comedy". A
     * missing key gives an empty list, while an empty value gives one Genre with an empty name.
     */
    private fun extractGenres(video: VideoItem): List<Genre> {
        return video.metadata["1001genre"]?.split(",")
            ?.map { Genre(name = it) }.orEmpty()
    }

    /**
     * Actors, directors and producers all use the same untrimmed comma split as genres, with an
     * empty list when the key is missing.
     */
    private fun extractActors(video: VideoItem): List<String> {
        return video.metadata["1001actors"]?.split(",").orEmpty()
    }

    /**
     * A missing key becomes an empty string rather than null. The year, origin, provider id and
     * consent code helpers below follow the same rule.
     */
    private fun extractExternalId(video: VideoItem): String {
        return video.metadata["external_id"] ?: ""
    }

    private fun extractDirectors(video: VideoItem): List<String> {
        return video.metadata["1001directors"]?.split(",").orEmpty()
    }

    private fun extractProducers(video: VideoItem): List<String> {
        return video.metadata["1001producers"]?.split(",").orEmpty()
    }

    private fun extractAssetYear(video: VideoItem): String {
        return video.metadata["1001assetyear"] ?: ""
    }

    private fun extractOrigin(video: VideoItem): String {
        return video.metadata["1001origin"] ?: ""
    }

    private fun extractProviderId(video: VideoItem): String {
        return video.metadata["1001providerid"] ?: ""
    }

    private fun extractConsentCode(video: VideoItem): String {
        return video.metadata["required_consent_code"] ?: ""
    }

    /**
     * The nullable equals returns false for a missing key, so only "yes" in any letter case
     * counts: "Yes" gives true, while "y" or no value gives false. The source check and the
     * reverse-order check below use the same matching rule.
     */
    private fun isFamilySafe(video: VideoItem): Boolean {
        return video.metadata["is_family_safe"].equals("yes", true)
    }

    private fun isRoyaSource(video: VideoItem): Boolean {
        return video.metadata["external_source"].equals("roya", true)
    }

    private fun isReverseOrder(video: VideoItem): Boolean {
        return video.metadata["reverse_order"].equals("yes", true)
    }

    /**
     * Yields at most one rating and uses the raw value as both scheme and rating, so "PG-13" gives
     * ParentalRating("PG-13", "PG-13").
     */
    private fun extractRatings(video: VideoItem): List<ParentalRating> {
        return video.metadata["1001ratingmpaa"]?.let { listOf(ParentalRating(scheme = it, rating = it)) }.orEmpty()
    }

    /**
     * Returns null when the key is missing, because Gson maps a null JSON string to null. It also
     * returns null for malformed JSON, since any exception thrown here is caught.
     */
    private fun parseStreamDetails(video: VideoItem): StreamDetails? {
        return try {
            gson.fromJson(video.metadata["mpeg_streaming_details"], StreamDetails::class.java)
        } catch (_: Exception) {
            null
        }
    }

    private fun parseContentType(video: VideoItem): PremiumContentType {
        // required_package must be absent or an integer string. A missing key counts as 0, but a
        // value such as "gold" makes toInt throw. Nothing in this class catches that, so the
        // exception escapes the mapper and mapVideos.
        val requiredPackage = (video.metadata["required_package"] ?: "0").toInt()

        // Each source flag is a case-insensitive comparison of external_source with a different
        // value, so at most one flag is true for a given item. The provider id is passed along as
        // read, and is an empty string when missing.
        return PremiumContentType.valueFor(
            requiredPackage = requiredPackage,
            isOsn = video.metadata["external_source"].equals("osn", true),
            isStarzPlay = video.metadata["external_source"].equals("starzplay", true),
            isTod = video.metadata["external_source"].equals("tod", true),
            isWide = video.metadata["external_source"].equals("wide", true),
            providerId = extractProviderId(video),
        )
    }

    /**
     * Numeric fields fall back to 0 when missing or non-numeric, so "E3" gives episodeNumber 0.
     * The season and show ids fall back to an empty string. The description is trimmed,
     * externalUrl stays null when absent, and the live-status default passed is false.
     */
    fun toEpisode(video: VideoItem): Episode {
        return Episode(
            id = video.id,
            title = video.title,
            description = video.description.trim(),
            images = buildImages(video),
            directors = extractDirectors(video),
            country = extractOrigin(video),
            producers = extractProducers(video),
            casts = extractActors(video),
            genres = extractGenres(video),
            parentalRatings = extractRatings(video),
            episodeNumber = video.metadata["1001episodenumber"]?.toIntOrNull() ?: 0,
            seasonId = video.metadata["1001seasonid"] ?: "",
            seasonNumber = video.metadata["1001seasonnumber"]?.toIntOrNull() ?: 0,
            showId = video.metadata["1001seriesid"] ?: "",
            publishDateRaw = extractAssetYear(video),
            publishDate = video.startTime,
            premiumContentType = parseContentType(video),
            mpegStreamDetails = parseStreamDetails(video),
            externalUrl = video.metadata["external_url"],
            externalChannelId = extractExternalId(video),
            isFamilySafe = isFamilySafe(video),
            requiredConsentCode = extractConsentCode(video),
            isRoyaLiveChannel = isRoyaSource(video),
            reverseOrder = isReverseOrder(video),
            liveStatus = LiveStatus.valueFor(video.metadata["is_live"], false),
        )
    }

    /**
     * Carries only identity, images, access, order, live status and season fields. No description,
     * credits, genres or ratings are read for seasons.
     */
    fun toSeason(video: VideoItem): Season {
        return Season(
            id = video.id,
            title = video.title,
            images = buildImages(video),
            premiumContentType = parseContentType(video),
            externalUrl = video.metadata["external_url"],
            isFamilySafe = isFamilySafe(video),
            requiredConsentCode = extractConsentCode(video),
            reverseOrder = isReverseOrder(video),
            liveStatus = LiveStatus.valueFor(video.metadata["is_live"], false),
            seasonNumber = video.metadata["1001seasonnumber"]?.toIntOrNull() ?: 0,
            showId = video.metadata["1001seriesid"] ?: "",
        )
    }

    /**
     * The subtype is looked up from 1001assettypeexternal, and a missing key is passed as an empty
     * string. coming_soon uses the same case-insensitive "yes" rule as the family-safe flag.
     */
    fun toShow(video: VideoItem): Show {
        return Show(
            id = video.id,
            title = video.title,
            description = video.description.trim(),
            images = buildImages(video),
            directors = extractDirectors(video),
            country = extractOrigin(video),
            producers = extractProducers(video),
            provider = extractProviderId(video),
            externalChannelId = extractExternalId(video),
            casts = extractActors(video),
            genres = extractGenres(video),
            publishDateRaw = extractAssetYear(video),
            parentalRatings = extractRatings(video),
            publishDate = video.startTime,
            subtype = ShowSubType.getSubtype(video.metadata["1001assettypeexternal"].orEmpty()),
            trailer = video.metadata["1001trailerid"].orEmpty(),
            isComingSoonContent = video.metadata["coming_soon"].equals("yes", true),
            premiumContentType = parseContentType(video),
            externalUrl = video.metadata["external_url"],
            isFamilySafe = isFamilySafe(video),
            requiredConsentCode = extractConsentCode(video),
            isRoyaLiveChannel = isRoyaSource(video),
            reverseOrder = isReverseOrder(video),
            liveStatus = LiveStatus.valueFor(video.metadata["is_live"], false),
        )
    }

    /**
     * The live-status fallback and isLive compare 1001assettypeinternal with "live", and this
     * comparison is case-sensitive. When toMovie is reached from the else branch of mapVideos, the
     * lowercased type is never "live", so both values are false there. A direct call on an item
     * typed exactly "live" sets both to true.
     */
    fun toMovie(video: VideoItem): Movie {
        return Movie(
            id = video.id,
            title = video.title,
            description = video.description.trim(),
            images = buildImages(video),
            directors = extractDirectors(video),
            country = extractOrigin(video),
            producers = extractProducers(video),
            provider = extractProviderId(video),
            casts = extractActors(video),
            genres = extractGenres(video),
            parentalRatings = extractRatings(video),
            publishDateRaw = extractAssetYear(video),
            publishDate = video.startTime,
            premiumContentType = parseContentType(video),
            trailer = video.metadata["1001trailerid"] ?: "",
            externalUrl = video.metadata["external_url"],
            externalChannelId = extractExternalId(video),
            isFamilySafe = isFamilySafe(video),
            requiredConsentCode = extractConsentCode(video),
            isRoyaLiveChannel = isRoyaSource(video),
            reverseOrder = isReverseOrder(video),
            liveStatus = LiveStatus.valueFor(
                video.metadata["is_live"],
                video.metadata["1001assettypeinternal"] == "live",
            ),
            isComingSoonContent = video.metadata["coming_soon"].equals("yes", true),
            mpegStreamDetails = parseStreamDetails(video),
            isLive = (video.metadata["1001assettypeinternal"] ?: "") == "live",
        )
    }

    /**
     * Suspends only for the single family-safe lookup, which runs once before any item is mapped
     * rather than once per item.
     */
    suspend fun mapVideos(videos: ArrayList<VideoItem>): ArrayList<Asset> {
        // A failed lookup counts as a profile with the family-safe restriction
        val isFamilySafeProfile = client.isFamilySafeEnabled().getOrDefault(true)

        // Dispatch uses the lowercased type, so "Episode" and "EPISODE" both reach toEpisode. A
        // missing type becomes "" and, like any unlisted type, falls through to toMovie. The
        // "live" branch builds a Movie with isLive true and a live-status default of true, and
        // leaves isComingSoonContent unset, unlike toMovie. The Trailer branch passes the
        // description untrimmed. The result keeps the input order, minus any filtered items, in a
        // new list, and the input list is left unchanged.
        return videos.map { video ->
            when ((video.metadata["1001assettypeinternal"] ?: "").lowercase()) {
                "episode" -> toEpisode(video)
                "season" -> toSeason(video)
                "live" -> Movie(
                    id = video.id,
                    title = video.title,
                    description = video.description.trim(),
                    images = buildImages(video),
                    directors = extractDirectors(video),
                    country = extractOrigin(video),
                    producers = extractProducers(video),
                    provider = extractProviderId(video),
                    casts = extractActors(video),
                    genres = extractGenres(video),
                    parentalRatings = extractRatings(video),
                    publishDateRaw = extractAssetYear(video),
                    publishDate = video.startTime,
                    premiumContentType = parseContentType(video),
                    trailer = video.metadata["1001trailerid"] ?: "",
                    externalUrl = video.metadata["external_url"],
                    externalChannelId = extractExternalId(video),
                    isFamilySafe = isFamilySafe(video),
                    requiredConsentCode = extractConsentCode(video),
                    isRoyaLiveChannel = isRoyaSource(video),
                    reverseOrder = isReverseOrder(video),
                    liveStatus = LiveStatus.valueFor(video.metadata["is_live"], true),
                    mpegStreamDetails = parseStreamDetails(video),
                    isLive = true,
                )

                "container" -> toShow(video)
                "trailer" -> Trailer(
                    id = video.id,
                    title = video.title,
                    description = video.description,
                    images = buildImages(video),
                    directors = extractDirectors(video),
                    country = extractOrigin(video),
                    producers = extractProducers(video),
                    provider = extractProviderId(video),
                    casts = extractActors(video),
                    genres = extractGenres(video),
                    parentalRatings = extractRatings(video),
                    publishDateRaw = extractAssetYear(video),
                    publishDate = video.startTime,
                    premiumContentType = parseContentType(video),
                    externalUrl = video.metadata["external_url"],
                    externalChannelId = extractExternalId(video),
                    isFamilySafe = isFamilySafe(video),
                    requiredConsentCode = extractConsentCode(video),
                    isRoyaLiveChannel = isRoyaSource(video),
                    reverseOrder = isReverseOrder(video),
                    liveStatus = LiveStatus.valueFor(video.metadata["is_live"], false),
                )

                else -> toMovie(video)
            }
        }.filter {
            // On a family-safe profile, only assets whose is_family_safe is "yes" are kept. For
            // example, three items where only one has "YES" leave a single asset. On any other
            // profile, every mapped asset is kept.
            if (isFamilySafeProfile) it.isFamilySafe else true
        }.let(::ArrayList)
    }
}
