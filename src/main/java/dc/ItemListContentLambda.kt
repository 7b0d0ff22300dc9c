/*
 * Holds every argument of one ItemList call so that the call can be repeated later with the same
 * values; ItemList stores a new instance each time it runs.
 */
package dc

import androidx.compose.runtime.Composer
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType

/** Recomposes [ItemList] with the captured arguments. */
class ItemListContentLambda(
    val items: List<Any?>,
    val itemType: Container.ItemType,
    val showEmpty: Boolean,
    val onClick: (Any?) -> Unit,
    val content: () -> Unit,
    val userSubscriptionType: PackageType,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Sets bit 0 of the captured flags before they pass through W.d_2.a0.
        val a0: Int = W.d_2.a0(changed or 0x1)
        ItemList(items, itemType, showEmpty, onClick, content, userSubscriptionType, composer, a0)
    }
}
