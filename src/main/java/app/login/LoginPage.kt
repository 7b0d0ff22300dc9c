/*
 * Draws the login page as one centred column: the page title, two full-width primary buttons and a
 * close link, each tagged for UI tests. Both buttons pass the page itself to their callback, and
 * the close link calls onDismiss with no argument.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavigationAction
import app1001.common.domain.model.cms.Page
import buttons.PrimaryButton
import mobile.app.R

/**
 * The login page: the page's title, its way in ([onSignIn], log in / sign up), Continue
 * ([onContinue]) and Close ([onDismiss]); [onPrivacy] and [onTerms], the legal pages' links, are
 * not drawn here. Compiled form.
 */
@Suppress("UNUSED_PARAMETER")
fun LoginPage(
    page: Page,
    modifier: Modifier?,
    onSignIn: (Any?) -> Unit,
    onContinue: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onPrivacy: NavigationAction,
    onTerms: NavigationAction,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    // A null modifier falls back to a plain Modifier, and the 16 dp gaps with CenterVertically
    // keep the group centred on screen with equal spacing.
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(16.dp).testTag("login_page"),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        Text(page.title, style = MaterialTheme.typography.h5)
        PrimaryButton(stringResource(R.string.login_signup), { onSignIn(page) }, Modifier.fillMaxWidth(), testTag = "login_signup")
        PrimaryButton(stringResource(R.string.onboarding_continue), { onContinue(page) }, Modifier.fillMaxWidth(), testTag = "login_continue")
        // Close is centred on its own instead of stretched like the buttons above it.
        TextButton(onDismiss, Modifier.align(Alignment.CenterHorizontally).testTag("login_close")) {
            Text(stringResource(R.string.close))
        }
    }
}
