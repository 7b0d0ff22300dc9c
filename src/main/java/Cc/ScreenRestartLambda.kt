package Cc

import R3.FavoritesUiState
import R3.FavoritesViewModel
import androidx.compose.runtime.Composer
import app1001.common.domain.model.subscription.PackageType
import dc.ScreenContent
import dc.StatefulItemList

/**
 * The restart block of My Content's screen ([ScreenContent], made with the view model) or of its
 * item list ([StatefulItemList], made with the state): calls it again with the captured arguments
 * and the original flags with bit 0 set.
 */
class ScreenRestartLambda private constructor(
    private val kind: Int,
    private val first: Any,
    private val onClick: (Any?) -> Unit,
    private val onBrowseClick: () -> Unit,
    private val last: Any,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    constructor(content: FavoritesViewModel, onClick: (Any?) -> Unit, onBrowseClick: () -> Unit, onActionClick: () -> Unit, changed: Int) :
        this(0, content, onClick, onBrowseClick, onActionClick, changed)

    constructor(state: FavoritesUiState, onClick: (Any?) -> Unit, onBrowseClick: () -> Unit, type: PackageType, changed: Int) :
        this(1, state, onClick, onBrowseClick, type, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        val flags = W.d_2.a0(changed or 0x1)
        when (kind) {
            0 -> ScreenContent(first as FavoritesViewModel, onClick, onBrowseClick, last as () -> Unit, composer, flags)
            else -> StatefulItemList(first as FavoritesUiState, onClick, onBrowseClick, last as PackageType, composer, flags)
        }
    }
}
