package app.ui.images

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app1001.common.domain.model.Image
import images.RemoteImage

/**
 * An episode's still [image], cropped to fill [modifier]'s bounds. Without one nothing is drawn, but
 * [modifier] (its size, clip and click) stays laid out, as an image loader's view does with no model.
 */
@Composable
fun EpisodeImage(image: Image?, contentDescription: String?, modifier: Modifier = Modifier) {
    if (image != null) {
        RemoteImage(image.url, contentDescription, modifier, contentScale = ContentScale.Crop)
    } else {
        Box(modifier)
    }
}
