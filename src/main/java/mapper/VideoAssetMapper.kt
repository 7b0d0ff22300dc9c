/*
 * Maps a video record (MwBCOVVideo) to a domain Asset, choosing a Show, Season, Episode, Trailer
 * or Movie from the "1001assettypeinternal" custom field. Nearly every value comes from the string
 * map customFields, read through companion helpers that turn a missing key into a default: an
 * empty string, an empty list, false or, for the premium package, "0". getImages builds images
 * from three fixed keys and prefixes each with the image-resizer base URL from AppSettings, the
 * only instance state. The companion holds one Gson, used only to parse stream details, and no
 * call order is required.
 */
package mapper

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
import app1001.common.service.login.model.MwBCOVVideo
import com.google.gson.Gson
import settings.AppSettings
import java.util.concurrent.TimeUnit

class VideoAssetMapper(private val provider: AppSettings) {
    companion object {
        /**
         * Shared by every instance through the companion; it only decodes the
         * mpeg_streaming_details JSON.
         */
        private val gson = Gson()

        /**
         * A missing key gives "", which is also the provider id handed to
         * PremiumContentType.valueFor.
         */
        private fun getProviderId(video: MwBCOVVideo): String {
            return video.customFields["1001providerid"] ?: ""
        }

        /**
         * True only for "yes" in any letter case, so "YES" gives true while "true", "1" or a
         * missing key give false; isFamilySafe works the same way on its own key.
         */
        private fun isReverseOrder(video: MwBCOVVideo): Boolean {
            return "yes".equals(video.customFields["reverse_order"], ignoreCase = true)
        }

        private fun isFamilySafe(video: MwBCOVVideo): Boolean {
            return "yes".equals(video.customFields["is_family_safe"], ignoreCase = true)
        }

        /**
         * Only "roya" in external_source, ignoring case, sets this flag; the same field also
         * drives the four source flags in getPremiumContentType.
         */
        private fun isRoyaSource(video: MwBCOVVideo): Boolean {
            return "roya".equals(video.customFields["external_source"], ignoreCase = true)
        }

        private fun getRequiredConsentCode(video: MwBCOVVideo): String {
            return video.customFields["required_consent_code"] ?: ""
        }

        private fun getAssetYear(video: MwBCOVVideo): String {
            return video.customFields["1001assetyear"] ?: ""
        }

        private fun getExternalId(video: MwBCOVVideo): String {
            return video.customFields["external_id"] ?: ""
        }

        /**
         * Unlike the other string helpers, this keeps null for a missing key, so externalUrl can
         * be null on the built asset.
         */
        private fun getExternalUrl(video: MwBCOVVideo): String? {
            return video.customFields["external_url"]
        }

        private fun getOrigin(video: MwBCOVVideo): String {
            return video.customFields["1001origin"] ?: ""
        }

        /**
         * Splits on commas with no trimming or filtering, so "A, B" gives "A" and " B". An empty
         * value gives one empty string rather than an empty list. The directors and producers
         * helpers follow the same rule.
         */
        private fun getActors(video: MwBCOVVideo): List<String> {
            return video.customFields["1001actors"]
                ?.split(",") ?: emptyList()
        }

        private fun getDirectors(video: MwBCOVVideo): List<String> {
            return video.customFields["1001directors"]
                ?.split(",") ?: emptyList()
        }

        private fun getProducers(video: MwBCOVVideo): List<String> {
            return video.customFields["1001producers"]
                ?.split(",") ?: emptyList()
        }

        /**
         * Uses the same splitting as the name lists, wrapping each piece as a Genre name;
         * "Drama,Comedy" gives two genres.
         */
        private fun getGenres(video: MwBCOVVideo): List<Genre> {
            return video.customFields["1001genre"]
                ?.split(",")
                ?.map { Genre(name = it) }
                ?: emptyList()
        }

        /**
         * Returns the raw field, possibly null; its meaning is left to LiveStatus.valueFor.
         */
        private fun isLive(video: MwBCOVVideo): String? {
            return video.customFields["is_live"]
        }

        /**
         * A missing key hands null to Gson, which returns null. Any exception thrown while parsing
         * malformed JSON is caught here, so the caller gets null instead of a failure.
         */
        private fun getStreamDetails(video: MwBCOVVideo): StreamDetails? {
            val details = try {
                gson.fromJson(
                    video.customFields["mpeg_streaming_details"],
                    StreamDetails::class.java
                )
            } catch (ex: Exception) {
                null
            }
            return details
        }

        /**
         * Gives at most one rating, using the field's value for both constructor arguments; a
         * missing key gives an empty list.
         */
        private fun getParentalRatings(video: MwBCOVVideo): List<ParentalRating> {
            return video.customFields["1001ratingmpaa"]?.let {
                listOf(ParentalRating(it, it))
            } ?: emptyList()
        }

        private fun getPremiumContentType(video: MwBCOVVideo): PremiumContentType {
            // Defaults to "0" when absent. A present value that is not an integer makes toInt
            // below throw NumberFormatException, which nothing here catches, so toAsset fails for
            // that video.
            val requiredPackage = video.customFields["required_package"] ?: "0"
            // Each source flag is a case-insensitive match of external_source against one literal,
            // so at most one of the four can be true. An unknown or missing source leaves all four
            // false.
            val fromOsn =
                "osn".equals(video.customFields["external_source"], ignoreCase = true)
            val fromStarzPlay =
                "starzplay".equals(video.customFields["external_source"], ignoreCase = true)
            val fromTOD =
                "tod".equals(video.customFields["external_source"], ignoreCase = true)
            val fromWide =
                "wide".equals(video.customFields["external_source"], ignoreCase = true)

            // Argument order matters: first the package number, then the four flags in the order
            // declared above, then the provider id.
            return PremiumContentType.valueFor(requiredPackage.toInt(),
                fromOsn,
                fromStarzPlay,
                fromTOD,
                fromWide,
                getProviderId(video))
        }
    }

    /**
     * Each of the three image keys present in customFields gives one Image, even when its value is
     * empty. The list follows the iteration order of customFields rather than a fixed order.
     */
    private fun getImages(video: MwBCOVVideo): ArrayList<Image> {
        val landscapeImage = Pair("1001imagelandscape", "1001imagelandscape")
        val portraitImage =
            Pair("1001imageportrait", "1001imageportrait")
        val bannerImage =
            Pair("1001imagebanner", "1001imagebanner")

        return ArrayList(
            video.customFields.filter {
                // Matches keys exactly and case-sensitively, so every other custom field is
                // dropped before mapping.
                it.key == landscapeImage.first ||
                        it.key == portraitImage.first ||
                        it.key == bannerImage.first
            }.map {
                // Type and aspect ratio both follow the key: landscape gives Backdrop at
                // 1.7777778, portrait gives Poster at 0.6666667, and banner gives Banner at 1.
                // With base "B" and portrait value "x.jpg", url is "Bx.jpg" and templateUrl is
                // "B{transforms}/x.jpg".
                Image(
                    type = when (it.key) {
                        landscapeImage.first -> {
                            Image.Type.Backdrop
                        }

                        portraitImage.first -> {
                            Image.Type.Poster
                        }

                        bannerImage.first -> {
                            Image.Type.Banner
                        }

                        else -> {
                            Image.Type.Poster
                        }
                    },
                    aspectRatio = when (it.key) {
                        landscapeImage.first -> {
                            1.7777778f
                        }

                        portraitImage.first -> {
                            0.6666667f
                        }

                        bannerImage.first -> {
                            1f
                        }

                        else -> {
                            1.0f
                        }
                    },
                    url = provider.provideSiteSettings().imageResizerServiceUrl + it.value,
                    templateUrl = provider.provideSiteSettings().imageResizerServiceUrl + "{transforms}/" + it.value
                )
            }
        )
    }

    /**
     * Each branch builds a new asset and calls the helpers afresh, so the image-resizer URL and
     * every parsed field reflect the video and settings at the time of the call.
     */
    fun toAsset(video: MwBCOVVideo): Asset {

        // The type is lowercased before matching, so "Episode" and "EPISODE" both reach the
        // episode branch; a missing field becomes "" and falls to the Movie default.
        return when (video.customFields["1001assettypeinternal"]?.lowercase() ?: "") {
            "container" -> {
                // A Show gets no watched position or stream details; its subtype comes from
                // "1001assettypeexternal", defaulting to "", and its trailer id from
                // "1001trailerid".
                Show(
                    id = video.id,
                    title = video.name,
                    publishDateRaw = getAssetYear(video),
                    description = video.longDescription,
                    images = getImages(video),
                    directors = getDirectors(video),
                    country = getOrigin(video),
                    genres = getGenres(video),
                    parentalRatings = getParentalRatings(video),
                    premiumContentType = getPremiumContentType(video),
                    casts = getActors(video),
                    producers = getProducers(video),
                    duration = video.duration,
                    provider = getProviderId(video),
                    externalUrl = getExternalUrl(video),
                    isFamilySafe = isFamilySafe(video),
                    requiredConsentCode = getRequiredConsentCode(video),
                    isRoyaLiveChannel = isRoyaSource(video),
                    externalChannelId = getExternalId(video),
                    reverseOrder = isReverseOrder(video),
                    liveStatus = LiveStatus.valueFor(isLive(video), false),
                    subtype = ShowSubType.getSubtype(video.customFields["1001assettypeexternal"]
                        ?: ""),
                    trailer = video.customFields["1001trailerid"] ?: ""
                )
            }
            "season" -> {
                // A Season keeps only identity, image, premium, safety, order and live fields. A
                // season number like "2a" fails toIntOrNull and becomes 0, and a missing series id
                // becomes "".
                Season(
                    id = video.id,
                    title = video.name,
                    images = getImages(video),
                    premiumContentType = getPremiumContentType(video),
                    seasonNumber = video.customFields["1001seasonnumber"]?.toIntOrNull() ?: 0,
                    showId = video.customFields["1001seriesid"] ?: "",
                    isFamilySafe = isFamilySafe(video),
                    requiredConsentCode = getRequiredConsentCode(video),
                    reverseOrder = isReverseOrder(video),
                    liveStatus = LiveStatus.valueFor(isLive(video), false),
                )
            }
            "episode" -> {
                // The bookmark is in seconds and watchedPosition in milliseconds, so a bookmark
                // of 90 gives 90000. Episode and season numbers fall back to 0 when missing or not
                // an integer.
                Episode(
                    id = video.id,
                    title = video.name,
                    description = video.longDescription,
                    images = getImages(video),
                    directors = getDirectors(video),
                    country = getOrigin(video),
                    genres = getGenres(video),
                    parentalRatings = getParentalRatings(video),
                    duration = video.duration,
                    watchedPosition = TimeUnit.SECONDS.toMillis(video.bookmark),
                    premiumContentType = getPremiumContentType(video),
                    casts = getActors(video),
                    producers = getProducers(video),
                    publishDateRaw = getAssetYear(video),
                    externalUrl = getExternalUrl(video),
                    isFamilySafe = isFamilySafe(video),
                    requiredConsentCode = getRequiredConsentCode(video),
                    isRoyaLiveChannel = isRoyaSource(video),
                    externalChannelId = getExternalId(video),
                    mpegStreamDetails = getStreamDetails(video),
                    showId = video.customFields["1001seriesid"] ?: "",
                    episodeNumber = video.customFields["1001episodenumber"]?.toIntOrNull() ?: 0,
                    seasonId = video.customFields["1001seasonid"] ?: "",
                    seasonNumber = video.customFields["1001seasonnumber"]?.toIntOrNull() ?: 0,
                    reverseOrder = isReverseOrder(video),
                    liveStatus = LiveStatus.valueFor(isLive(video), false),
                )
            }
            "trailer" -> {
                // A Trailer carries the same descriptive fields as a Movie but gets no stream
                // details or trailer id.
                Trailer(
                    id = video.id,
                    title = video.name,
                    description = video.longDescription,
                    images = getImages(video),
                    directors = getDirectors(video),
                    country = getOrigin(video),
                    genres = getGenres(video),
                    parentalRatings = getParentalRatings(video),
                    duration = video.duration,
                    watchedPosition = TimeUnit.SECONDS.toMillis(video.bookmark),
                    premiumContentType = getPremiumContentType(video),
                    casts = getActors(video),
                    producers = getProducers(video),
                    publishDateRaw = getAssetYear(video),
                    provider = getProviderId(video),
                    externalUrl = getExternalUrl(video),
                    isFamilySafe = isFamilySafe(video),
                    requiredConsentCode = getRequiredConsentCode(video),
                    isRoyaLiveChannel = isRoyaSource(video),
                    externalChannelId = getExternalId(video),
                    reverseOrder = isReverseOrder(video),
                    liveStatus = LiveStatus.valueFor(isLive(video), false)
                )
            }

            "live" -> {
                // Live entries are built as a Movie with isLive set and true passed to
                // LiveStatus.valueFor.
                Movie(
                    id = video.id,
                    title = video.name,
                    description = video.longDescription,
                    images = getImages(video),
                    directors = getDirectors(video),
                    country = getOrigin(video),
                    genres = getGenres(video),
                    parentalRatings = getParentalRatings(video),
                    duration = video.duration,
                    watchedPosition = TimeUnit.SECONDS.toMillis(video.bookmark),
                    trailer = video.customFields["1001trailerid"] ?: "",
                    premiumContentType = getPremiumContentType(video),
                    casts = getActors(video),
                    producers = getProducers(video),
                    publishDateRaw = getAssetYear(video),
                    provider = getProviderId(video),
                    externalUrl = getExternalUrl(video),
                    isFamilySafe = isFamilySafe(video),
                    requiredConsentCode = getRequiredConsentCode(video),
                    isRoyaLiveChannel = isRoyaSource(video),
                    externalChannelId = getExternalId(video),
                    mpegStreamDetails = getStreamDetails(video),
                    reverseOrder = isReverseOrder(video),
                    liveStatus = LiveStatus.valueFor(isLive(video), true),
                    isLive = true
                )
            }

            else -> {
                // Reached by every other type, including an empty one. Here isLive and the
                // liveStatus flag compare the raw, not lowercased, field with "live" exactly.
                Movie(
                    id = video.id,
                    title = video.name,
                    description = video.longDescription,
                    images = getImages(video),
                    directors = getDirectors(video),
                    country = getOrigin(video),
                    genres = getGenres(video),
                    parentalRatings = getParentalRatings(video),
                    duration = video.duration,
                    watchedPosition = TimeUnit.SECONDS.toMillis(video.bookmark),
                    trailer = video.customFields["1001trailerid"] ?: "",
                    premiumContentType = getPremiumContentType(video),
                    casts = getActors(video),
                    producers = getProducers(video),
                    publishDateRaw = getAssetYear(video),
                    provider = getProviderId(video),
                    externalUrl = getExternalUrl(video),
                    isFamilySafe = isFamilySafe(video),
                    requiredConsentCode = getRequiredConsentCode(video),
                    isRoyaLiveChannel = isRoyaSource(video),
                    externalChannelId = getExternalId(video),
                    mpegStreamDetails = getStreamDetails(video),
                    reverseOrder = isReverseOrder(video),
                    liveStatus = LiveStatus.valueFor(isLive(video), video.customFields["1001assettypeinternal"] == "live"),
                    isLive = video.customFields["1001assettypeinternal"] == "live"
                )
            }
        }
    }
}
