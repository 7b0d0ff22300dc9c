/*
 * Two extensions turn incoming flows into view-model state updates: screen-size pairs drive the
 * login prompt's visibility and credentials, and activation values drive the promotion dialog.
 * Each returned flow does nothing until collected.
 */
package app.activation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal fun MainViewModel.prepareScreenState(screenSizes: Flow<Pair<String, String>>): Flow<Unit> {
    return screenSizes.map { screenSize ->
        delay(1000)
        // Only a non-empty first value shows the prompt with the pair; otherwise it is hidden and
        // its credentials reset.
        val isScreenSizeReady = screenSize.first.isNotEmpty()
        _loginPromptState.update {
            it.copy(isVisible = isScreenSizeReady, credentials = if (isScreenSizeReady) screenSize else Pair("", ""))
        }
    }
}

internal fun MainViewModel.checkLaligaVisibilityFlag(activations: Flow<Boolean>): Flow<Unit> =
    activations.map { activated ->
        val laligaOfferVisibilityFlag = applicationObserver.loadApplicationConfiguration().laligaOfferVisibilityFlag

        // The dialog shows only when not activated and the configuration flag is on; configuration
        // is reloaded for each value.
        mutableState.update { previous ->
            previous.copy(
                showLaligaPromotionDialog = !activated && laligaOfferVisibilityFlag,
            )
        }
    }
