package app1001.common.domain.model.account

/**
 * The two subscribed values differ only in who sold the subscription: the developer or the ISP.
 */
enum class UserType {
    /**
     * User who is not logged into the app
     */
    Guest,

    /**
     * User who is logged in but does not have an active product subscription
     */
    LoggedIn,

    /**
     * Logged in user who has an active product subscription from the developer
     */
    SubscribedDirectConsumer,

    /**
     * Logged in user who has an active product subscription from the ISP
     */
    SubscribedISP
}
