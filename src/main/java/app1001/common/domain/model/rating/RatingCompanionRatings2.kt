/*
 * Builds a list of the five Rating values and sorts it ascending by each value's index on every
 * call.
 */
package app1001.common.domain.model.rating

internal object RatingCompanionRatings2 : () -> List<Rating> {
    override fun invoke(): List<Rating> {
        return listOf(
            Rating.Happy,
            Rating.Excited,
            Rating.Neutral,
            Rating.Sad,
            Rating.Angry
        ).sortedBy { it.index }
    }
}
