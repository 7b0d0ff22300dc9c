package app.ui.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.feature.container.ContainerScreenState
import navigation.AppNavigator

/**
 * A container screen from its state, the keyboard controller and the navigator (ComposableDispatcher's
 * case 1): the state carries nothing to draw, so the screen is its empty full-size box.
 */
@Suppress("UNUSED_PARAMETER")
fun ContainerScreen(state: ContainerScreenState, keyboard: SoftwareKeyboardController, navigator: AppNavigator, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) { Box(Modifier.fillMaxSize()) }
