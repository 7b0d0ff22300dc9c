package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A paragraph of body text: one and a half times its size between lines. */
@Composable
fun ParagraphText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign? = null,
) {
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, textAlign = textAlign, lineHeight = fontSize * 1.5f)
}
