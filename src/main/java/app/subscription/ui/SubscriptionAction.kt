package app.subscription.ui

/** What the plan banner asks of its view model. */
sealed class SubscriptionAction

/** The grace-period alert was dismissed: hide it from now on. */
data object RefreshPlans : SubscriptionAction()

/** Renew through the ISP that pays the subscription: open its app or site. */
data object IspRedirect : SubscriptionAction()
