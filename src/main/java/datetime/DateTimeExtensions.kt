package datetime

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

/** An ISO-8601 date-time (with or without offset) in the device's zone; null when unreadable. */
fun String.toLocalDateTime(): LocalDateTime? =
    runCatching { OffsetDateTime.parse(this).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(this) }.getOrNull()
