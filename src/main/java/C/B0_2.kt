package C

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
 */
class B0_2(private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) {
        IconButton(onClick = onClick, modifier = Modifier.testTag("details_back_button")) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
        }
    }
}
