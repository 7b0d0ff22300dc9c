package formatting

import datetime.toLocalDateTime
import java.time.format.DateTimeFormatter

/** An ISO-8601 date-time as shown to the user ("dd/MM/yyyy"); the text itself when unreadable. */
fun String.toDisplayDate(): String =
    toLocalDateTime()?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) ?: this
