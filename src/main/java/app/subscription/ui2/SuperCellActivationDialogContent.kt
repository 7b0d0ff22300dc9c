/*
 * Builds the activation dialog as a full-width, padded column holding a header row, a description,
 * a primary button and, only when unclaimed, a secondary button. isClaimed drives three choices:
 * which description string is shown, which label and test tag the primary button carries, and
 * whether the remind-later button appears. packageType matters only when isClaimed is true, and
 * productName is formatted into the package-specific, not-claimed and go-to strings. The three
 * callbacks go straight to the controls, so dismissing, confirming and reminding are handled by
 * the caller.
 */
package app.subscription.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app1001.common.domain.model.subscription.PackageType

import buttons.PrimaryButton
import buttons.SecondaryButton
import app.ui.compose.ThemeColors

@Composable
fun SuperCellActivationDialogContent(isClaimed: Boolean, packageType: PackageType, productName: String, onConfirm: () -> Unit, onRemindLater: () -> Unit, onDismiss: () -> Unit) {
    // The 24.dp spacing sits between every child, so the remind-later button being present or
    // absent changes the dialog height without any extra spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header: title on the left, close button on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.super_cell_activation_dialog_title),
                modifier = Modifier.padding(end = 8.dp),
                color = ThemeColors.current.text,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )

            // onDismiss is wired only to this close button; no other control in the dialog calls
            // it.
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }

        val description = if (isClaimed) {
            // Claimed: Entertainment, Ultimate and Sport each get their own body with productName
            // filled in, e.g. Sport with productName "X" yields the sport body formatted with "X".
            // Any other package type falls to the default body, which takes no argument and so
            // ignores productName.
            when (packageType) {
                PackageType.Entertainment -> stringResource(
                    R.string.super_cell_activation_dialog_body_entertainment,
                    productName
                )
                PackageType.Ultimate -> stringResource(
                    R.string.super_cell_activation_dialog_body_ultimate,
                    productName
                )
                PackageType.Sport -> stringResource(
                    R.string.super_cell_activation_dialog_body_sport,
                    productName
                )
                else -> stringResource(R.string.super_cell_activation_dialog_body_default)
            }
        } else {
            // When not claimed, packageType is ignored and the same not-claimed body is used for
            // every package type.
            stringResource(
                R.string.super_cell_activation_dialog_body_not_claimed,
                productName
            )
        }

        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            color = ThemeColors.current.text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )

        // Label and test tag switch together on isClaimed, while both states call the same
        // onConfirm.
        PrimaryButton(
            label = if (isClaimed) {
                stringResource(R.string.super_cell_activation_dialog_claim_confirm)
            } else {
                stringResource(R.string.super_cell_activation_dialog_go_to, productName)
            },
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth(),
            testTag = if (isClaimed) {
                "super_cell_activation_dialog_claim_now"
            } else {
                "super_cell_activation_dialog_go_to_supercell"
            }
        )

        // The remind-later button exists only in the unclaimed state, so this dialog never calls
        // onRemindLater when isClaimed is true.
        if (!isClaimed) {
            SecondaryButton(
                label = stringResource(R.string.super_cell_activation_dialog_remind_me_later),
                onClick = onRemindLater,
                testTag = "super_cell_activation_dialog_remind_me_later",
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
