package app.ui.subscription

/** A subscription's details as its status line takes them (ComposableDispatcher's case 27 hands them on). */
class SubscriptionInfo
