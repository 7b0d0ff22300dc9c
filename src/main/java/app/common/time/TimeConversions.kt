package app.common.time

import java.time.LocalDateTime
import java.time.ZoneId

/** This local date-time on the device's time zone, as epoch milliseconds. */
fun LocalDateTime.toEpochMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
