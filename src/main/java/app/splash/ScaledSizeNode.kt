package app.splash

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier

/** A layout node whose size is kept in [width] and [height] (pixels), from which a ratio's other side is worked out. */
class ScaledSizeNode(val width: MutableIntState, val height: MutableIntState) : Modifier.Node()
