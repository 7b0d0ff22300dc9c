/*
 * Serializable wrapper whose nullable ratingId holds a RatingIdResponseInner, so either level can
 * be null.
 */
package app1001.common.domain.model.rating

import kotlinx.serialization.Serializable

@Serializable
data class RatingIdResponse(
    val ratingId: RatingIdResponseInner?
)
