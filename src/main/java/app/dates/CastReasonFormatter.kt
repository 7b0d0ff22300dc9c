/*
 * Draws a date-picking dialog: the day list is worked out from the range, and each day becomes a
 * tappable row in a scrolling surface. A tap or an outside tap is only handed to the callbacks;
 * the dialog changes no state of its own to close.
 */
package app.dates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.time.LocalDate

/** The programme guide's date selector in its compiled form (ShowDetailsLambda's kind 6 restarts it). */
@Suppress("UNCHECKED_CAST")
object CastReasonFormatter {
    /**
     * A dialog listing the days from [startDate] to [endDate], [date] in bold: a tap hands the day to
     * [onSelect]; a tap outside runs [onDismiss].
     */
    fun DateRangeSelector(
        date: LocalDate?,
        startDate: LocalDate?,
        endDate: LocalDate?,
        onSelect: Function1<*, *>?,
        onDismiss: Function0<*>?,
        composer: Composer?,
        changed: Int,
    ) = W.callComposable(composer!!) {
        // Steps one day at a time from startDate and stops at the first day after endDate. A null
        // endDate falls back to startDate, which gives one day; a null startDate, or an endDate
        // before startDate, gives an empty list. For example, the 1st to the 3rd yields three
        // days.
        val days = generateSequence(startDate) { it.plusDays(1) }.takeWhile { !it.isAfter(endDate ?: startDate ?: it) }.toList()
        Dialog(onDismissRequest = onDismiss as () -> Unit) {
            Surface(color = MaterialTheme.colorScheme.surface) {
                Column(Modifier.verticalScroll(rememberScrollState()).testTag("date_range_selector")) {
                    // A date outside the range matches no row, so no row is bold.
                    days.forEach { day ->
                        Text(
                            day.toString(),
                            Modifier.fillMaxWidth().clickable { (onSelect as Function1<Any?, Any?>?)?.invoke(day) }.padding(16.dp, 12.dp),
                            fontWeight = if (day == date) FontWeight.Bold else null,
                        )
                    }
                }
            }
        }
    }
}
