/*
 * Serializable payload holding the rating id as a string that may be null.
 */
package app1001.common.domain.model.rating

import kotlinx.serialization.Serializable

@Serializable
data class RatingIdResponseInner(
    val ratingId: String?
)
