/*
 * Defines a fixed set of analytics events, each a function that writes its event name into the
 * TrackBuilder it is given. Callers choose one of the companion instances and invoke it with a
 * builder.
 */
package app.subscription.ui

import analytics.TrackBuilder

/**
 * The private constructor means the companion instances are the only events that exist.
 */
class SubscriptionAnalyticsEvent private constructor() : (TrackBuilder) -> Unit {

    companion object {
        val getReceiptTracker: SubscriptionAnalyticsEvent = SubscriptionAnalyticsEvent()
        val cancelSubscriptionTracker: SubscriptionAnalyticsEvent = SubscriptionAnalyticsEvent()
        val cancelClickedTracker: SubscriptionAnalyticsEvent = SubscriptionAnalyticsEvent()
        val cancelPopupCancelTracker: SubscriptionAnalyticsEvent = SubscriptionAnalyticsEvent()
        val cancelConfirmedTracker: SubscriptionAnalyticsEvent = SubscriptionAnalyticsEvent()
        val cancelPopupKeepTracker: SubscriptionAnalyticsEvent = SubscriptionAnalyticsEvent()
    }

    override fun invoke(track: TrackBuilder) {
        // The match is by instance identity, since equals is not overridden, so each companion
        // instance selects its own name.
        track.eventName = when (this) {
            getReceiptTracker -> "manage_sub_change_get_receipt"
            cancelSubscriptionTracker -> "manage_sub_cancel_subscription"
            cancelClickedTracker -> "cancel_subscription_clicked"
            cancelPopupCancelTracker -> "manage_sub_cancel_popup_cancel_sub"
            cancelConfirmedTracker -> "cancel_subscription_confirmed"
            cancelPopupKeepTracker -> "manage_sub_cancel_popup_keep_sub"
            else -> "manage_sub_cancel_popup_keep_sub"
        }
    }
}
