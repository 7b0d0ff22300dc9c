package screenparts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.textButton

/** Runs textButton again with the same arguments when its scope is invalidated. */
class TextButtonRestart(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        textButton(text, onClick, modifier, composer, changed or 1)
}
