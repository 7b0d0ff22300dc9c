package app.container

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.modules.SectionData
import app.ui.container.showContinueWatchingOrContent
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType

/**
 * The lazy item of one page section (the content lambda the sections list adds per container):
 * the section's state drawn by showContinueWatchingOrContent with the list's callbacks, in order
 * tile click, continue-watching tile, continue-watching removal, see-all.
 */
@Suppress("UNCHECKED_CAST")
class SearchFieldHolder(
    val data: SectionData,
    val onItemClick: Function1<*, *>,
    val onItemSelected: Function1<*, *>,
    val onRemoveContinueWatching: Function1<*, *>,
    val onSeeAll: Function0<*>,
    val userSubscriptionType: PackageType,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Bits 4-6 describe the composer's own state: unchanged (16) and skipping skips the item.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            W.callComposable(composer) {
                showContinueWatchingOrContent(
                    data,
                    onItemClick as (Asset) -> Unit,
                    onItemSelected as (Asset) -> Unit,
                    onRemoveContinueWatching as (Asset) -> Unit,
                    onSeeAll as () -> Unit,
                    userSubscriptionType,
                )
            }
        }
    }
}
