/*
 * Three rating statuses. Kotlinx serializes them by constant name, while value holds a separate
 * snake_case string.
 */
package app1001.common.domain.model.rating

import kotlinx.serialization.Serializable

@Serializable
enum class RatingStatus(val value: String) {
    Rated("rated"),
    Dismissed("dismissed"),
    RemindLater("remind_later")
}
