package app.subscription.ui

import analytics.TrackBuilder

/**
 * The subscription event that names nothing (WorkerInitLambda's INIT reports it): it leaves the
 * builder unnamed, so the tracker sends no event.
 */
val SubscriptionAnalyticsEvent.Companion.Empty: (TrackBuilder) -> Unit
    get() = {}
