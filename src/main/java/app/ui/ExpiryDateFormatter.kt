package app.ui

import app.util.DateHelper
import java.time.format.DateTimeFormatter

/** An expiry date as the alert shows it ("05 Mar 2025"); text that is no date is shown as it is. */
object ExpiryDateFormatter {
    private val display = DateTimeFormatter.ofPattern("dd MMM yyyy")

    fun format(text: String): String = DateHelper.parse(text)?.format(display) ?: text
}
