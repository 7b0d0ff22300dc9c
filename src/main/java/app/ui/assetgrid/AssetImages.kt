package app.ui.assetgrid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import images.RemoteImage

/** The cards' images and badge, for the decompiled cards (AssetCards), which hold the composer. */
object AssetImages {

    /** The URL of the first image of [type], or "" when the asset has none. */
    @JvmStatic
    fun url(images: List<Image>, type: Image.Type): String = images.firstOrNull { it.type == type }?.url.orEmpty()

    /** A clickable banner image at [url] filling [modifier]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun bannerImage(modifier: Modifier, url: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        W.callComposable(composer) {
            RemoteImage(url, null, modifier.clickable(onClick = onClick), contentScale = ContentScale.Crop)
        }

    /** The lock badge, [size] dp (a white square in a dark circle): the asset needs a package the user does not have. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun lockBadge(modifier: Modifier, size: Int, composer: Composer, changed: Int) =
        W.callComposable(composer) {
            Box(modifier.size(size.dp).background(Color(0x99000000), CircleShape), contentAlignment = Alignment.Center) {
                Box(Modifier.size((size / 3).dp).background(Color.White))
            }
        }

    /**
     * A card's content: the asset's [type] image, or its title while the image is not there, and
     * the lock badge when [packageType] cannot play it.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun cardImage(asset: Asset, type: Image.Type, packageType: PackageType, composer: Composer, changed: Int) =
        W.callComposable(composer) {
            Box(Modifier.fillMaxSize()) {
                Text(
                    asset.title,
                    Modifier.align(Alignment.BottomStart).padding(8.dp),
                    color = LocalAppColors.current.onBackground,
                    fontSize = 12.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                RemoteImage(url(asset.images, type), asset.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                if (!packageType.canPlay(asset.premiumContentType)) {
                    Box(Modifier.align(Alignment.TopEnd).padding(6.dp).size(20.dp).background(Color(0x99000000), CircleShape))
                }
            }
        }
}
