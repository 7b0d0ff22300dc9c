/*
 * Holds every argument of one SubscriptionList call, and when invoked with a Composer calls
 * SubscriptionList again with them.
 */
package subscriptions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.subscription.PackageType
import app1001.common.util.SharedHelpers
import kotlin.jvm.internal.Lambda

/** SubscriptionList's restart block: composes it again with the same arguments. */
class SubscriptionListRecompose(
    val list: List<*>,
    val columns: Int,
    val itemHeight: Float,
    val onClick: Function1<*, *>,
    val type: PackageType,
    val modifier: Modifier,
    val expanded: Boolean,
    val enabled: Boolean,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The incoming force value is not passed on; the stored changed bits, with bit 0 set, go
        // through runtime.ChangedFlags.update first.
        SharedHelpers.SubscriptionList(
            list, columns, itemHeight, onClick, type, modifier, expanded, enabled, composer, runtime.ChangedFlags.update(changed or 1),
        )
    }
}
