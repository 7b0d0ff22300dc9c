package app.util

import java.time.LocalDateTime

/** Date-time parsing for subscription records; null when the text is not a date. */
object DateTimeUtils {
    fun parseDateTime(text: String): LocalDateTime? = DateHelper.parse(text)
}
