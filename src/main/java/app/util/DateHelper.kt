package app.util

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** Dates as the backend writes them (ISO-8601, with or without an offset), in the device's time zone. */
object DateHelper {
    fun parse(text: String): LocalDateTime? =
        runCatching { OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(text) }.getOrNull()

    /** Whole days from [from] to [to]; negative when [to] is earlier. */
    fun daysBetween(from: LocalDateTime, to: LocalDateTime): Long = ChronoUnit.DAYS.between(from, to)

    /** Strictly after [start] and before [end]. */
    fun isBetween(time: LocalDateTime, start: LocalDateTime, end: LocalDateTime): Boolean =
        time.isAfter(start) && time.isBefore(end)
}
