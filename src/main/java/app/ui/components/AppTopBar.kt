/*
 * Wraps Material 3's TopAppBar in the app's colours: a bold 18 sp title in the theme's title
 * colour, over a container in the theme's background colour.
 */
package app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors

/** The app's top bar: [title] with [navigationIcon] at its start, on the screen's background. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(modifier: Modifier, navigationIcon: @Composable () -> Unit, title: String) {
    // Only the container colour is set here; the other TopAppBarDefaults colours and the scroll
    // behaviour stay at their defaults.
    TopAppBar(
        title = { Text(title, color = LocalAppColors.current.title, fontSize = 18.sp, fontWeight = FontWeight.Bold) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.background),
    )
}
