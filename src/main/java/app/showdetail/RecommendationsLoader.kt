/*
 * Turns a recommendations result into the page the view model shows. On success, the page's
 * containers are replaced by one grid of recommended shows. On failure, the error is only logged
 * and the state is kept.
 */
package app.showdetail

import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.flow.update
import recommendations.RecommendationsResult
import timber.log.Timber

class RecommendationsLoader(
    val viewModel: ShowDetailViewModel
) : suspend (Result<RecommendationsResult>) -> Unit {

    override suspend fun invoke(value: Result<RecommendationsResult>) {
        value.fold(
            onSuccess = { recommendations ->
                viewModel._uiState.update { state ->
                    val containers = listOf(
                        Container(
                            title = viewModel.page.title,
                            template = Container.Template.Grid(Container.ItemType.ShowRecommendations),
                            items = recommendations.items,
                            recommendationId = viewModel.showId
                        )
                    )
                    // The page is built from viewModel.page, not state.page, so each result
                    // replaces the earlier containers instead of adding to them.
                    state.copy(page = viewModel.page.copy(containerList = containers))
                }
            },
            onFailure = { throwable ->
                Timber.d(throwable)
            }
        )
    }
}
