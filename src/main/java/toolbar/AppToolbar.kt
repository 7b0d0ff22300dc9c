package toolbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import header.HeaderState
import style.ThemeStyle

/**
 * The top bar over a tab's content: the header's title in the theme's style, on the given
 * background (and scrolled background) with the given icon colours.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppToolbar(
    modifier: Modifier,
    containerColor: Color,
    scrolledContainerColor: Color,
    navigationIconColor: Color,
    actionIconColor: Color,
    header: HeaderState,
    theme: ThemeStyle,
) {
    TopAppBar(
        title = { Text(header.title, style = theme.titleStyle) },
        modifier = modifier,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = scrolledContainerColor,
            navigationIconContentColor = navigationIconColor,
            actionIconContentColor = actionIconColor,
        ),
    )
}
