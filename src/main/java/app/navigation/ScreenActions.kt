package app.navigation

/**
 * A screen's action with no argument, run on a tap: the plan banner's renew button
 * (SubscriptionGracePeriodContent hands it to SubscriptionBanner as its CTA).
 */
fun interface ScreenActions {
    operator fun invoke()
}
