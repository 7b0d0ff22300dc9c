package app1001.common.domain.model.rating

/** The faces of the app-rating prompt, from happiest (index 0) to angriest. */
sealed class Rating(val index: Int) {
    data object Happy : Rating(0)
    data object Excited : Rating(1)
    data object Neutral : Rating(2)
    data object Sad : Rating(3)
    data object Angry : Rating(4)

    companion object {
        val all: List<Rating> by lazy(RatingCompanionRatings2)
    }
}
