package dialogs

import androidx.compose.runtime.Composable
import app1001.common.domain.model.consent.ConsentUserResponse

/**
 * The consent sheet (app.consent.ui.ConsentDialog) for callers that take the response back: the
 * opt-in hands [response] to [onAccept]; closing or declining hands it to [onDecline].
 */
@Composable
fun ConsentDialog(
    response: ConsentUserResponse,
    cloudinaryUrl: String,
    showDialog: Boolean,
    onAccept: (ConsentUserResponse) -> Unit,
    onDecline: (ConsentUserResponse) -> Unit,
) {
    app.consent.ui.ConsentDialog(response, cloudinaryUrl, showDialog, { onAccept(response) }, { onDecline(response) })
}
