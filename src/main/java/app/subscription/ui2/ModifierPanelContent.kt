/*
 * Forwards item, modifier and click handler straight to ShowPopup in the same order, adding no
 * logic.
 */
package app.subscription.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import popups.ShowPopup

@Composable
fun ModifierPanelContent(item: WebViewManager, modifier: Modifier, onClick: () -> Unit) {
    ShowPopup(
        item,
        modifier,
        onClick
    )
}
