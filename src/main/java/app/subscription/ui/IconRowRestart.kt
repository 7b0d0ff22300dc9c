package app.subscription.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** The restart block of renderIcons (kind 0: the empty list, 1: the drawn row): draws the row again with the same arguments. */
class IconRowRestart(
    private val list: List<*>,
    private val baseImageUrl: String,
    private val iconSize: Float,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        renderIcons(list, baseImageUrl, iconSize, composer, runtime.ChangedFlags.update(changed or 1))
    }
}
