package app.di

import app.showdetail.ShowDetailViewModel
import app1001.common.domain.model.cms.Page

/** Makes the show screen's view model for a show (or a linked episode's show), with the route's autoPlay and the screen's flag. */
fun interface ShowDetailAssistedFactory {
    fun create(page: Page, showId: String, seasonId: String, episodeId: String, autoPlay: Boolean, isFromSearch: Boolean): ShowDetailViewModel
}
