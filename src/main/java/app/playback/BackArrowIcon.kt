package app.playback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The player overlay's back button icon. */
@Suppress("DEPRECATION")
fun backArrowIcon(): ImageVector = Icons.Filled.ArrowBack
