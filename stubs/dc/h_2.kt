// Bridge: R8's name for My Content's composables as ComposableAdapter restarts them: c the screen
// (dc.ScreenContent), d the item list over the state (dc.StatefulItemList).
package dc

import androidx.compose.runtime.Composer
import app1001.common.domain.model.subscription.PackageType

@Suppress("UNCHECKED_CAST")
object h_2 {
    @JvmStatic
    fun c(content: R3.FavoritesViewModel?, onClick: Function1<*, *>?, onBrowseClick: Function0<*>?, onActionClick: Function0<*>?, composer: Composer?, changed: Int) =
        ScreenContent(content!!, onClick as (Any?) -> Unit, onBrowseClick as () -> Unit, onActionClick as () -> Unit, composer!!, changed)

    @JvmStatic
    fun d(state: R3.FavoritesUiState?, onClick: Function1<*, *>?, onBrowseClick: Function0<*>?, type: PackageType?, composer: Composer?, changed: Int) =
        StatefulItemList(state!!, onClick as (Any?) -> Unit, onBrowseClick as () -> Unit, type!!, composer!!, changed)
}
