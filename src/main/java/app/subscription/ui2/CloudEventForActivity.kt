/*
 * Returns a composable lambda rather than drawing anything itself: the upgrade alert's body, a
 * dialog card with the message for textId above a confirm button and an exit button, each running
 * its own ActionCallback. Colours and strings are read only when the lambda runs in composition.
 */
package app.subscription.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import buttons.PrimaryButton
import buttons.SecondaryButton

/**
 * The upgrade alert's body (ExitDialog): the text [textId] on a dialog card, a button that stays in
 * the upgrade ([onConfirm]) and one that leaves it ([onExit]).
 */
fun cloudEventForActivity(textId: Int, onConfirm: ActionCallback, onExit: ActionCallback): @Composable () -> Unit = {
    DialogCard(
        modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("upgrade_alert"),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = LocalAppColors.current.dialogBackground,
    ) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // textId must be a string resource id, since stringResource resolves it at
            // composition.
            Text(stringResource(textId), color = LocalAppColors.current.textPrimary)
            PrimaryButton(stringResource(R.string.upgrade_alert_confirm), { onConfirm() }, Modifier.fillMaxWidth())
            // The two buttons fill the card's width and stack 16 dp apart, the confirm one first.
            SecondaryButton(stringResource(R.string.upgrade_alert_exit), { onExit() }, modifier = Modifier.fillMaxWidth())
        }
    }
}
