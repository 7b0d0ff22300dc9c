/*
 * Shared callbacks chosen by an integer kind. Some kinds set an analytics event name on a
 * TrackBuilder, one kind ignores a Boolean, and two kinds turn a number into a negated offset.
 * Callers pass the top-level instances, for example to track calls or as the field's Boolean
 * callback.
 */
package app.voucher

import analytics.TrackBuilder

/**
 * There is one instance per kind 0 to 7. Kinds 1, 2 and 6 set the same screen-left event, and
 * kinds 3 and 7 set the same contact-us event.
 */
val ignoreBoolean = VoucherAnalyticsTracker(0)
val trackScreenLeft = VoucherAnalyticsTracker(1)
val trackScreenLeftAlt = VoucherAnalyticsTracker(2)
val trackContactUs = VoucherAnalyticsTracker(3)
val halveNegated = VoucherAnalyticsTracker(4)
val negate = VoucherAnalyticsTracker(5)
val trackScreenLeftSecond = VoucherAnalyticsTracker(6)
val trackContactUsSecond = VoucherAnalyticsTracker(7)

/** Small shared callbacks, chosen by [kind]: analytics event setters and negated offsets. */
class VoucherAnalyticsTracker(private val kind: Int) : (Any?) -> Any? {
    /** The shared instances under the names the voucher screen's back and close callbacks post. */
    companion object {
        val ScreenLeft: VoucherAnalyticsTracker get() = trackScreenLeft
        val ScreenLeftSecond: VoucherAnalyticsTracker get() = trackScreenLeftSecond
    }

    override fun invoke(t: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 casts the argument to Boolean and throws ClassCastException for anything
                // else. It discards the value and returns Unit, so it acts as a no-op Boolean
                // callback.
                t as Boolean
                Unit
            }
            1 -> {
                val builder = t as TrackBuilder
                builder.eventName = "voucher_screen_left"
                Unit
            }
            2 -> {
                val builder = t as TrackBuilder
                builder.eventName = "voucher_screen_left"
                Unit
            }
            3 -> {
                val builder = t as TrackBuilder
                builder.eventName = "voucher_contact-us_clicked"
                Unit
            }
            4 -> {
                // Kind 4 returns minus half the integer part, with division truncating toward
                // zero. For example 24.7 becomes 24, giving -12, and 5 gives -5 / 2 = -2.
                val padding = t as Number
                -padding.toInt() / 2
            }
            5 -> {
                // Kind 5 returns the negated integer part, so 300.9 becomes -300.
                val duration = t as Number
                -duration.toInt()
            }
            6 -> {
                val builder = t as TrackBuilder
                builder.eventName = "voucher_screen_left"
                Unit
            }
            else -> {
                val builder = t as TrackBuilder
                builder.eventName = "voucher_contact-us_clicked"
                Unit
            }
        }
    }
}
