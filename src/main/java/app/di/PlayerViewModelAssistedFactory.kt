package app.di

import app1001.common.domain.model.cms.Page
import player.PlayerViewModel

/** Makes the movie screen's view model for a movie of a page, playing at once with [autoPlay]. */
fun interface PlayerViewModelAssistedFactory {
    fun create(page: Page, movieId: String, autoPlay: Boolean): PlayerViewModel
}
