package util

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** Date helpers of the grace-period checks, in the device's zone. */
object DateUtils {
    /** An ISO-8601 date-time (with or without offset); null when missing or unreadable. */
    fun parseDateTime(text: String): LocalDateTime? =
        runCatching { OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(text) }.getOrNull()

    /** Whole days from [from] to [to], rounded up, so a part day counts as one. */
    fun daysBetween(from: LocalDateTime, to: LocalDateTime): Long {
        val hours = ChronoUnit.HOURS.between(from, to)
        return (hours + 23) / 24
    }

    /** Strictly after [start] and before [end]. */
    fun isBetween(value: LocalDateTime, start: LocalDateTime, end: LocalDateTime): Boolean =
        value.isAfter(start) && value.isBefore(end)
}
