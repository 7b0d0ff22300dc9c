package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.compose.LocalAppColors

/** A progress ring in the middle of the screen, over what is shown. */
@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxSize().testTag("loading_indicator"), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalAppColors.current.accent)
    }
}
