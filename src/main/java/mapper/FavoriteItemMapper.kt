/*
 * Converts a saved favourite (FavoriteItem) into a domain MediaAsset. toMediaAsset picks a Show or
 * a Movie from the internal asset type and fills its images through toImages. toImages prefixes
 * each stored image path with the image-resizer base URL read from AppSettings. Every result is
 * marked as a favourite, and the fields this item does not carry are filled with fixed defaults.
 */
package mapper

import app1001.common.domain.model.Image
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import app1001.common.domain.model.ShowSubType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.service.login.model.FavoriteItem
import settings.AppSettings

class FavoriteItemMapper(
    private val provider: AppSettings,
) {

    /**
     * Read from AppSettings on every access, so each image uses the current site setting; the path
     * is appended by plain concatenation and no separator is added.
     */
    private val imageResizerUrl: String
        get() = provider.provideSiteSettings().imageResizerServiceUrl


    /**
     * Adds at most three images in the fixed order banner, poster, backdrop, skipping any field
     * that is empty, so an item with no image paths gets an empty list. With base "B" and
     * imageportrait "p.jpg", the poster url is "Bp.jpg" and its templateUrl is
     * "B{transforms}/p.jpg".
     */
    private fun toImages(item: FavoriteItem): List<Image> = buildList {
        if (item.imagebanner.isNotEmpty()) {
            add(
                Image(
                    type = Image.Type.Banner,
                    aspectRatio = 1.0f,
                    url = imageResizerUrl + item.imagebanner,
                    templateUrl = imageResizerUrl + "{transforms}/" + item.imagebanner
                )
            )
        }

        if (item.imageportrait.isNotEmpty()) {
            add(
                Image(
                    type = Image.Type.Poster,
                    aspectRatio = 0.6666667f,
                    url = imageResizerUrl + item.imageportrait,
                    templateUrl = imageResizerUrl + "{transforms}/" + item.imageportrait
                )
            )
        }

        if (item.imagelandscape.isNotEmpty()) {
            add(
                Image(
                    type = Image.Type.Backdrop,
                    aspectRatio = 1.7777778f,
                    url = imageResizerUrl + item.imagelandscape,
                    templateUrl = imageResizerUrl + "{transforms}/" + item.imagelandscape
                )
            )
        }
    }

    fun toMediaAsset(
        response: FavoriteItem,
    ): MediaAsset {
        // The internal type is compared ignoring case, so "Container" also gives a Show; any other
        // value, including an empty one, gives a Movie. Both branches call valueFor with all four
        // flags false and an empty provider, and a null consent code becomes an empty string.
        return if (response.assettypeinternal.lowercase() == "container") {
            Show(id = response.id,
                title = response.name,
                images = toImages(response),
                subtype = ShowSubType.getSubtype(response.assettypeexternal),
                premiumContentType = PremiumContentType.valueFor(response.requiredPackage, false, false, false, false, ""),
                isFamilySafe = response.isFamilySafe,
                requiredConsentCode = response.requiredConsentCode ?: "",
                isRoyaLiveChannel = false,
                externalChannelId = "",
                reverseOrder = response.reverseOrder,
                isFavorite = true
            )
        } else {
            Movie(
                id = response.id,
                title = response.name,
                premiumContentType = PremiumContentType.valueFor(response.requiredPackage, false, false, false, false, ""),
                images = toImages(response),
                isFamilySafe = response.isFamilySafe,
                requiredConsentCode = response.requiredConsentCode ?: "",
                isRoyaLiveChannel = false,
                externalChannelId = "",
                isFavorite = true,
                reverseOrder = response.reverseOrder
            )
        }
    }
}
