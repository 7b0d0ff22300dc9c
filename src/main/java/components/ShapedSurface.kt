package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** A surface cut to [shape]: its content is drawn inside the shape and clipped to it. */
@Composable
fun ShapedSurface(modifier: Modifier = Modifier, shape: Shape, content: @Composable () -> Unit) {
    Box(modifier.clip(shape), propagateMinConstraints = true) { content() }
}
