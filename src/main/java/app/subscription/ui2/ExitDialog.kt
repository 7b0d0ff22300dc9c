/*
 * Shows a full-width upgrade-alert dialog while visible is true, choosing its description text by
 * package type.
 */
package app.subscription.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app1001.common.domain.model.subscription.PackageType

object ExitDialog {
  @Composable fun ExitDialogContent(packageType: PackageType, visible: Boolean, onExit: ActionCallback, onConfirm: ActionCallback) {
    if (!visible) return
    // Sport packages get their own description, and every other PackageType uses the general one.
    val textId = if (packageType == PackageType.Sport) R.string.upgrade_alert_description_sport_uk else R.string.upgrade_alert_description

    // The empty onDismissRequest means dismiss requests do nothing, so only the callbacks handed
    // to the content can end it.
    Dialog(
      onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false), content = cloudEventForActivity(textId, onConfirm, onExit)
    )
  }
}
