package app.util

import java.time.LocalDateTime

/** Date-time parsing for subscription records; null when the text is not a date. */
object DateTimeUtils {
    fun parseDateTime(text: String): LocalDateTime? = DateHelper.parse(text)

    /** The epoch milliseconds of a local date-time in the device's time zone. */
    fun toEpochMillis(dateTime: LocalDateTime): Long =
        dateTime.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
}
