package app.formatting

import formatting.toDisplayDate

/** Dates of the subscription details as the user reads them. */
object DateFormatter {
    fun format(date: String): String = date.toDisplayDate()
}
