package home

import androidx.compose.runtime.Composable

/** The home host's content. */
class HomeActions(@JvmField val content: @Composable () -> Unit)
