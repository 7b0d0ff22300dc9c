package app.showdetail

import app1001.common.domain.model.ContentDetailsTabType
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.cms.Page

/**
 * One immutable snapshot of the screen, replaced through copy inside _uiState.update.
 */
data class ShowDetailViewState(
    val page: Page,
    val isLoading: Boolean,
    val isError: Boolean,
    val show: Show,
    val showTrailerWithingMoreTab: Boolean,
    val tabs: List<ContentDetailsTabType>,
    val selectedSeason: Season,
    val latestWatchedEpisode: Episode?,
    val episodeToPlayFromLink: Episode?,
    val isDownloadOverMobileDataDialogVisible: Boolean,
    val externalUrl: String?,
    val consentUser: Boolean,
    val selectedEpisode: Episode? = null,
    val isRefreshRequired: Boolean = false,
) {
    /** The show the screen details (what the episode list checks a tapped episode's package against). */
    val details: Show get() = show

    /** What a content provider (OSN, TOD) is handed when its content is picked: the show's external link. */
    val providerData: String? get() = externalUrl

    companion object {
        /**
         * Starts loading with an empty season id, which applyShowResult reads as no season chosen
         * yet.
         */
        val EMPTY = ShowDetailViewState(
            page = Page.EMPTY,
            isLoading = true,
            isError = false,
            show = Show(),
            showTrailerWithingMoreTab = false,
            tabs = emptyList(),
            selectedSeason = Season(),
            latestWatchedEpisode = null,
            episodeToPlayFromLink = null,
            isDownloadOverMobileDataDialogVisible = false,
            externalUrl = null,
            consentUser = false,
        )
    }
}
