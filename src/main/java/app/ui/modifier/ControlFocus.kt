package app.ui.modifier

import androidx.compose.foundation.focusable
import androidx.compose.ui.Modifier

/** A player control that takes the focus (keys and d-pads reach it). */
fun Modifier.controlFocus(): Modifier = focusable()
