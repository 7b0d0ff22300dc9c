package mobile.ui.modifiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** A screen's content area: the whole screen. */
fun Modifier.screenLayout(): Modifier = fillMaxSize()
