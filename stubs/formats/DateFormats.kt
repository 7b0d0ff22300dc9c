// Bridge: R8's name (formats.DateFormats) for the date format a chosen day is shown in (day month year).
package formats

import java.time.format.DateTimeFormatter

object DateFormats {
    @JvmField
    val DISPLAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
}
