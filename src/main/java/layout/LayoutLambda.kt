package layout

import androidx.compose.ui.layout.Placeable

/** Places [placeable] at the origin (kind 16, ScreenLambda kind 16's layout). */
@Suppress("UNUSED_PARAMETER")
fun LayoutLambda(placeable: Placeable, kind: Int): Placeable.PlacementScope.() -> Unit = { placeable.place(0, 0) }
