package buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** A text button's label: the text in the screen's background colour on the button's fill. */
class ButtonTextContent(
    val text: String,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) {
        Text(
            text,
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = LocalAppColors.current.background,
            fontWeight = FontWeight.Medium,
        )
    }
}
