package app.ui.date

import java.time.Instant
import java.time.ZoneOffset

/** A date picked in the picker (epoch milliseconds): hands its local date to [onDateSelected], then closes. */
class DateSelectLambda(
    private val kind: Int,
    private val onDateSelected: Function1<*, *>,
    private val onClose: Function0<*>,
) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        @Suppress("UNCHECKED_CAST")
        (onDateSelected as (Any?) -> Any?)(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
        onClose()
    }
}
