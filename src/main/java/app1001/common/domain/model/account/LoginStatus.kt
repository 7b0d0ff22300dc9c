package app1001.common.domain.model.account

/**
 * Represents the status of a user's login
 */
enum class LoginStatus {
    /**
     * A guest user is using the app
     */
    GUEST,

    /**
     * A logged in user is using the app
     */
    ACTIVE,

    /**
     * A canonical session exists, and the mobile number logged in
     * on this device doesn't have a canonical session.
     */
    REPLACED,
}
