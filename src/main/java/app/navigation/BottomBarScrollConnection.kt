package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Hides the bottom bar while the page scrolls down and shows it again when it scrolls up; the
 * scroll itself is left to the page.
 */
class BottomBarScrollConnection(
    val bottomBarVisible: MutableState<Any?>,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y < -1f) bottomBarVisible.value = false
        if (available.y > 1f) bottomBarVisible.value = true
        return Offset.Zero
    }
}
