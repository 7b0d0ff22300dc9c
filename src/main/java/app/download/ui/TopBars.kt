package app.download.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's top bars. */
object TopBars {
    /**
     * A bar without a title over the screen's own background: [content] at its start (the back
     * button), [shortRow] at its end (badges, icons).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AppTopBar(
        modifier: Modifier,
        content: @Composable () -> Unit,
        shortRow: @Composable (RowScope) -> Unit,
    ) {
        TopAppBar(
            title = {},
            modifier = modifier,
            navigationIcon = content,
            actions = { shortRow(this) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        )
    }
}
