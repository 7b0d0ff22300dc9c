package movie.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.assetgrid.AssetGrid
import app.ui.compose.ItemSizes
import app.util.SearchFocusLambda
import app1001.common.domain.model.Movie
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType

/**
 * The movie screen's content below the details: the page's containers (the recommendations), one
 * grid each, with room for placeholder cards while [isLoading]. A tapped card goes to
 * [playerActionCallback] (the screen's dispatcher opens its details). The movie's own actions are
 * the buttons above ([onActionClick]); [movie] and [showTrailer] are the screen's, for the trailer.
 */
@Composable
fun MovieDetailBodyContent(
    movie: Movie,
    showTrailer: Boolean,
    containerList: List<Container>,
    isLoading: Boolean,
    playerActionCallback: (Any?) -> Unit,
    userSubscription: PackageType,
    onActionClick: SearchFocusLambda,
) {
    Column(Modifier.fillMaxWidth().testTag("movie_detail_body")) {
        for (container in containerList) {
            AssetGrid(
                isLoading,
                container.items,
                {},
                ItemSizes.columnsFor(),
                ItemSizes.height(container.template.itemType),
                { asset -> playerActionCallback(asset) },
                false,
                userSubscription,
            )
        }
    }
}
