package app.detail.content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The search button's icon of the top bar's logo row (the compiled code keeps it among its cached composable lambdas). */
object SearchIconContent {
    val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, contentDescription = null, tint = Color.White)
    }
}
