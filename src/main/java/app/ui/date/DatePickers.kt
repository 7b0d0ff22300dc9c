/*
 * Draws a Material 3 date picker limited to a range of days and reports a newly picked day, as
 * epoch milliseconds, through an untyped callback. A launched effect keyed on the selection
 * forwards each change that differs from the selection the remembered state started with.
 */
package app.ui.date

import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

/** The date picker screen's calendar. */
object DatePickers {
    /**
     * A calendar showing [selectedMillis], offering the days from [minMillis] to [maxMillis]; a day
     * picked goes to [onSelect] (epoch milliseconds).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun datePicker(
        selectedMillis: Long,
        minMillis: Long,
        maxMillis: Long,
        onSelect: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = W.callComposable(composer) {
        // The bounds are turned into years and dates in the device's zone, so a bound near
        // midnight can fall on a different calendar day than it would in UTC.
        val zone = ZoneId.systemDefault()
        val state = rememberDatePickerState(
            initialSelectedDateMillis = selectedMillis,
            yearRange = Instant.ofEpochMilli(minMillis).atZone(zone).year..Instant.ofEpochMilli(maxMillis).atZone(zone).year,
            selectableDates = object : SelectableDates {
                // The picker hands candidate days as UTC midnights, so they are read in UTC and
                // compared with the bounds' local dates, with both ends included.
                override fun isSelectableDate(utcTimeMillis: Long) = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate() in
                    Instant.ofEpochMilli(minMillis).atZone(zone).toLocalDate()..Instant.ofEpochMilli(maxMillis).atZone(zone).toLocalDate()
            },
        )
        val shown = remember(state) { state.selectedDateMillis }
        LaunchedEffect(state.selectedDateMillis) {
            val picked = state.selectedDateMillis
            // Picking the initial day again sends nothing: starting on the 5th, picking the 8th
            // and then the 5th reports only the 8th.
            if (picked != null && picked != shown) (onSelect as (Long) -> Any?)(picked)
        }
        DatePicker(state)
    }
}
