/*
 * Shows the cast notice card only while visible is true. It takes its colours from LocalAppColors
 * and its three strings from resources.
 */
package castdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import mobile.app.R

/** The main screen's cast dialog: while media plays on the receiver, a card saying so, closed by its button. */
object CastDialogs {
    @JvmStatic
    fun show(changed: Int, composer: Composer, modifier: Modifier, onDismiss: () -> Unit, visible: Boolean) =
        W.callComposable(composer) {
            // When visible is false nothing at all is composed, so the caller hides the card by
            // passing false.
            if (visible) {
                val colors = LocalAppColors.current
                Card(modifier, RoundedCornerShape(16.dp), colors.dialogBackground) {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.cast_dialog_title), fontWeight = FontWeight.Bold, color = colors.onBackground)
                        Text(stringResource(R.string.cast_dialog_message), color = colors.onBackground)
                        // The button only calls onDismiss and does not hide the card itself; it
                        // stays on screen until the caller stops passing visible as true.
                        // Modifier.align(Alignment.End) puts it at the column's end edge.
                        TextButton(onDismiss, Modifier.align(Alignment.End)) {
                            Text(stringResource(R.string.cast_dialog_close), color = colors.primary)
                        }
                    }
                }
            }
        }
}
