/*
 * Forwards the consent response, owner name, enabled flag and both callbacks to ConsentDialog in
 * declaration order, adding no state or logic.
 */
package app.subscription.ui2

import androidx.compose.runtime.Composable

import app1001.common.domain.model.consent.ConsentUserResponse

import dialogs.ConsentDialog

@Composable
fun ConsentResponseContent(response: ConsentUserResponse, ownerName: String, enabled: Boolean, onAccept: (ConsentUserResponse) -> Unit, onDecline: (ConsentUserResponse) -> Unit) {
    ConsentDialog(
        response,
        ownerName,
        enabled,
        onAccept,
        onDecline
    )
}
