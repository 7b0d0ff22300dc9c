package app.ui.paywall

/** The state a paywall's options are drawn from (ComposableDispatcher's case 24 hands it on as it is). */
class PaywallState
