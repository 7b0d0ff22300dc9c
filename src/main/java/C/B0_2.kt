package C

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color

/**
 * R8's name for the top bar's back button, as a composable lambda called with the explicit
 * Composer: an arrow icon button that runs [onClick].
 *
 * Made with a tab position and kind 9 it is the factory of a tab row's indicator modifier
 * (`Modifier.composed { ... }` in its compiled form): the modifier placed at the tab,
 * material's `TabRowDefaults.tabIndicatorOffset`.
 */
class B0_2 private constructor(
    private val onClick: () -> Unit,
    private val tab: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    constructor(onClick: () -> Unit) : this(onClick, null, 0)

    constructor(tab: Any?, kind: Int) : this({}, tab, kind)

    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) {
        IconButton(onClick = onClick, modifier = Modifier.testTag("details_back_button")) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
        }
    }

    /** Kind 9: the indicator modifier's factory (i0.a_2.b hands it the modifier it composes). */
    fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        with(TabRowDefaults) { modifier.tabIndicatorOffset(tab as TabPosition) }
}
