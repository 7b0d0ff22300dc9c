package player

import app1001.common.domain.model.Movie
import app1001.common.domain.model.cms.Page

/**
 * The movie screen: its page ([container], whose containers hold the recommendations), the movie
 * and whether it is loading, failed, plays at once ([isAutoPlay]) or starts a first watch
 * ([isFirstStart]).
 */
data class PlayerState(
    val container: Page = Page.EMPTY,
    val isLoading: Boolean = true,
    val movie: Movie = Movie(id = ""),
    val isAutoPlay: Boolean = false,
    val isFirstStart: Boolean = false,
    val isError: Boolean = false,
) {
    companion object {
        /**
         * A copy of [state] with the given fields; a field whose bit (1 for the first, 2 for the
         * second, ...) is set in [mask] keeps the value of [state].
         */
        @JvmStatic
        fun copyWith(state: PlayerState, container: Page?, isLoading: Boolean, movie: Movie?, isAutoPlay: Boolean, isFirstStart: Boolean, mask: Int) =
            PlayerState(
                container = if (mask and 1 != 0) state.container else container ?: Page.EMPTY,
                isLoading = if (mask and 2 != 0) state.isLoading else isLoading,
                movie = if (mask and 4 != 0) state.movie else movie ?: Movie(id = ""),
                isAutoPlay = if (mask and 8 != 0) state.isAutoPlay else isAutoPlay,
                isFirstStart = if (mask and 16 != 0) state.isFirstStart else isFirstStart,
                isError = state.isError,
            )
    }
}
