package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app1001.common.domain.model.Image
import images.RemoteImage

/** A backdrop [image] fitted into [modifier]'s bounds; nothing is drawn without one. */
@Composable
fun BackdropImage(image: Image?, modifier: Modifier = Modifier) {
    if (image != null) {
        RemoteImage(image.url, null, modifier, contentScale = ContentScale.Fit)
    }
}
