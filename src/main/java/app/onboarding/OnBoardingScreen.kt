/*
 * Shows a centred welcome with a title, a message and a full-width Continue button. Tapping the
 * button only invokes onFinish, so the caller decides where navigation goes afterwards.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.compose.LocalAppColors

/**
 * The first-launch welcome: a heading, a message and Continue, which finishes the onboarding
 * ([onFinish]). [onEvent] takes the route of a choice that leaves the onboarding; the welcome
 * pages that offer one (plans) are not in the build.
 */
@Composable
fun OnBoardingScreen(onFinish: () -> Unit, onEvent: (String) -> Unit) {
    // The colours come from the app's composition local, so an enclosing theme has to provide
    // them.
    val colors = LocalAppColors.current
    // The test tags on this column and on the button let UI tests find the screen and its Continue
    // action.
    Column(
        Modifier.fillMaxSize().padding(24.dp).testTag("on_boarding_screen"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.onboarding_title), style = MaterialTheme.typography.h5, color = colors.onBackground, textAlign = TextAlign.Center)
        // The message uses onBackground at 80% alpha, which reads as secondary to the title. Its
        // 12dp top padding separates it from the heading.
        Text(
            stringResource(R.string.onboarding_message), color = colors.onBackground.copy(alpha = 0.8f),
            textAlign = TextAlign.Center, modifier = Modifier.padding(top = 12.dp),
        )
        // The button is accent-filled with primary-coloured text and sits 40dp below the message.
        Button(
            onClick = onFinish,
            modifier = Modifier.fillMaxWidth().padding(top = 40.dp).testTag("on_boarding_continue_button"),
            colors = ButtonDefaults.buttonColors(backgroundColor = colors.accent, contentColor = colors.primary),
        ) {
            Text(stringResource(R.string.onboarding_continue))
        }
    }
}
