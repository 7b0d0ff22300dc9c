package app.ui.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * A detail screen's frame: its sections one under the other in a scrolling column, in the order
 * DetailsContent hands them (backdrop, title, tagline, actions, description, the labelled facts,
 * then the screen's own content), with the top bar drawn over the backdrop.
 */
@Composable
fun DetailsLayout(
    topBar: @Composable () -> Unit,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    tagline: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    description: @Composable () -> Unit,
    year: @Composable () -> Unit,
    duration: @Composable () -> Unit,
    country: @Composable () -> Unit,
    rating: @Composable () -> Unit,
    parentalRating: @Composable () -> Unit,
    extra: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxSize().testTag("details_layout")) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            image()
            title()
            tagline()
            actions()
            description()
            year()
            duration()
            country()
            rating()
            parentalRating()
            extra()
        }
        topBar()
    }
}
