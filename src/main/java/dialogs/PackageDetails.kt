package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.subscription.PackageType

/**
 * A package's details as a dialog: [title], with the package's name as a badge when [showBadge].
 * OK calls [onSelect] (only while [enabled]), Cancel calls [onDismiss], and a back press or an outside
 * tap calls [onDismissRequest].
 */
@Composable
fun PackageDetails(
    enabled: Boolean,
    title: String,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
    showBadge: Boolean,
    packageType: PackageType,
) {
    val colors = LocalAppColors.current
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title, color = colors.onBackground) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (showBadge) Text(PackageType.packageName(packageType.code), color = colors.accent)
            }
        },
        confirmButton = { TextButton(onClick = onSelect, enabled = enabled) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        backgroundColor = colors.dialogBackground,
    )
}
