package activation

import androidx.compose.runtime.Composer
import app.subscription.ui2.SuperCellActivationDialogContent
import app1001.common.domain.model.subscription.PackageType

/**
 * The ISP offer dialog's body as a composable lambda: the first commit's
 * SuperCellActivationDialogContent with the claim state, the package, the ISP's product name and the
 * confirm, remind-later and dismiss actions.
 */
class ActivationDialogContent(
    private val isClaimed: Boolean,
    private val packageType: PackageType,
    private val productName: String,
    private val onConfirm: () -> Unit,
    private val onRemindLater: () -> Unit,
    private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        W.callComposable(composer) {
            SuperCellActivationDialogContent(isClaimed, packageType, productName, onConfirm, onRemindLater, onDismiss)
        }
    }
}
