// Bridge: R8's name (popups.ShowPopup) for the app's status popup (app.ui.unity.ShowPopup).
package popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.subscription.ui2.WebViewManager

@Composable
fun ShowPopup(popupMessage: WebViewManager, modifier: Modifier, onDismiss: () -> Unit) =
    app.ui.unity.ShowPopup(popupMessage, modifier, onDismiss)
