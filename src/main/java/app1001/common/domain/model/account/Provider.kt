/*
 * Lists login providers; UserCredentials uses UNKNOWN as its default provider.
 */
package app1001.common.domain.model.account

enum class Provider {
    FACEBOOK,
    GOOGLE,
    CUSTOM,
    UNKNOWN,
}
