/*
 * Shows the grace-period alert through an explicit Composer. GraceDialog.dialog passes
 * W.callComposable a body that composes the private GracePeriodDialog only while show is true and
 * a status is present. GracePeriodDialog picks its title from the status subtype and builds a
 * Material 3 AlertDialog with renew and cancel buttons, each tagged for UI tests.
 */
package widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.isp.GracePeriodStatus
import mobile.app.R
import subscription.DialogMode

/**
 * The grace-period dialog, shown while [show]: the status's title over [message] (and the date,
 * [info]); renew ([onConfirm]) and cancel, which like a tap outside dismisses it ([onDismiss]).
 * [mode] DEFAULT has no secondary action ([onSecondary]).
 */
object GraceDialog {
    @JvmStatic
    fun dialog(
        show: Boolean, status: GracePeriodStatus?, info: String?, message: String, mode: DialogMode,
        onConfirm: Function0<*>, onSecondary: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int,
    ) = W.callComposable(composer) {
        // When show is false or status is null, nothing is composed, so the dialog leaves the tree
        // rather than being hidden. The Function0 callbacks are wrapped in lambdas that drop their
        // results so they fit () -> Unit.
        if (show && status != null) GracePeriodDialog(status, info, message, { onConfirm() }, { onDismiss() })
    }
}

@Composable
private fun GracePeriodDialog(
    status: GracePeriodStatus, info: String?, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit,
) {
    // The palette is read once and used for the buttons, the container and the text.
    val colors = LocalAppColors.current
    // This when has no else branch and is used as a value, so it must cover every
    // GracePeriodStatus subtype; a new subtype will not compile here until it gets a title.
    val title = when (status) {
        is GracePeriodStatus.BeforeExpiration -> R.string.plan_benefits_expired_title_info
        is GracePeriodStatus.ActiveGracePeriod -> R.string.plan_benefits_expired_title
        is GracePeriodStatus.ExpiredGracePeriod -> R.string.plan_benefits_cancelled_title
    }
    // A tap outside (onDismissRequest) and the cancel button both call onDismiss. The body joins
    // message and info with a newline; listOfNotNull drops a null info, so message "M" with a null
    // info shows just "M".
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(title)) },
        text = { Text(listOfNotNull(message, info).joinToString("\n")) },
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("grace_dialog_renew")) {
                // The renew label takes the accent colour, while cancel uses onBackground like the
                // rest of the dialog's text.
                Text(stringResource(R.string.cb_txt_renew_plan), color = colors.accent)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag("grace_dialog_cancel")) {
                Text(stringResource(R.string.cancel), color = colors.onBackground)
            }
        },
        containerColor = colors.dialogBackground,
        titleContentColor = colors.onBackground,
        textContentColor = colors.onBackground,
        modifier = Modifier.testTag("grace_dialog"),
    )
}
