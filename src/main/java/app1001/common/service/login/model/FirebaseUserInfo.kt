/*
 * Plain, non-serializable record of a user's id, email, phone and creation time.
 */
package app1001.common.service.login.model

data class FirebaseUserInfo(
    val userId: String,
    val email: String,
    val phone: String,
    val creationTimestamp: Long
)
