/*
 * Lays out a row holding a cancel button and then an OK text button. Their labels come from
 * Android's built-in strings, so the text follows the device language.
 */
package app.ui.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A dialog's buttons (ComposableDispatcher's case 12): cancel runs onDismiss, OK runs onConfirm. */
@Suppress("UNUSED_PARAMETER")
fun DialogButtons(modifier: Modifier, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) {
        // Arrangement.End packs both buttons at the row's end and leaves any extra width before
        // cancel.
        Row(modifier, horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
        }
    }
