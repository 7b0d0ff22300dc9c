/*
 * Shows one day between back and forward arrow buttons. The buttons only call onPrevious and
 * onNext, so the caller owns the date and must pass the new one for the text to change.
 */
package app.ui.date

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.ui.compose.LocalAppColors
import java.time.LocalDate

/** A day selector (ComposableDispatcher's case 20): the day between the previous and next buttons. */
@Suppress("UNUSED_PARAMETER", "DEPRECATION")
fun DateSelector(date: LocalDate, onPrevious: () -> Unit, onNext: () -> Unit, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onPrevious) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
            // The day is printed in LocalDate's ISO year-month-day form, in the theme's
            // onBackground colour.
            Text(date.toString(), color = LocalAppColors.current.onBackground)
            IconButton(onClick = onNext) { Icon(Icons.Default.ArrowForward, contentDescription = null) }
        }
    }
