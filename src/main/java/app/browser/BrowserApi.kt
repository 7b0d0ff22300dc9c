package app.browser

import kotlinx.coroutines.flow.Flow

/** A source of the sign-in screens' events, as CollectSignInFlow collects them. */
interface BrowserApi {
    val events: Flow<Any?>
}
