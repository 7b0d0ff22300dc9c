/*
 * Redraws a package card by calling renderPackageCard again with the type, image base URL and
 * modifier captured when the card was built.
 */
package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.subscription.ui.renderPackageCard
import app1001.common.domain.model.subscription.PackageType
import kotlin.jvm.internal.Lambda

/** The restart block of renderPackageCard: draws the card again with the same arguments. */
class PackageCardRestart(
    private val packageType: PackageType,
    private val baseImageUrl: String,
    private val modifier: Modifier?,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit of the stored changed flags is set before they go through
        // ChangedFlags.update. The force argument is not read.
        renderPackageCard(packageType, baseImageUrl, modifier, composer, runtime.ChangedFlags.update(changed or 1))
    }
}
