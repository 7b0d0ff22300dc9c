package D

import androidx.compose.runtime.Composer
import dc.EmptyState

/** The restart block of My Content's [EmptyState]: calls it again with its action and the original flags with bit 0 set. */
class ActionRestartLambda(private val onBrowseClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        EmptyState(onBrowseClick, composer, W.d_2.a0(changed or 0x1))
    }
}
