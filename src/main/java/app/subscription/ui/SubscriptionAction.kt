package app.subscription.ui

/** What the plan banner asks of its view model. */
sealed class SubscriptionAction {
    companion object {
        /** Renew: the ISP redirect, under the name the grace alert's renew callback sends. */
        val Renew: SubscriptionAction get() = IspRedirect
    }
}

/** The grace-period alert was dismissed: hide it from now on. */
data object RefreshPlans : SubscriptionAction()

/** Renew through the ISP that pays the subscription: open its app or site. */
data object IspRedirect : SubscriptionAction()
