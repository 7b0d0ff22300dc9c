/*
 * Holds a user's profile; name defaults to an empty string.
 */
package app1001.common.domain.model.account

data class Profile(
    val name: String = ""
)
