/*
 * Draws a channel's clean backdrop image, 120 dp tall, pinned to the bottom-end corner of the
 * enclosing Box with 16 dp insets on the start, end and bottom sides.
 */
package app.details.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Image
import app.images.select
import app.ui.image.BackdropImage

@Composable
fun BoxScope.ChannelBackdrop(channel: Channel) {
    val backdrop = channel.images.select(Image.Type.BackdropClean)
    // Padding comes after height, so the 16 dp bottom inset is taken out of the 120 dp rather than
    // added to it, leaving 104 dp for the image.
    BackdropImage(
        image = backdrop,
        modifier = Modifier
            .height(120.dp)
            .align(Alignment.BottomEnd)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    )
}
