package app.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.google.android.exoplayer2.ExoPlayer
import navigation.AppNavigator

/** The player's surface (ComposableDispatcher's case 21): the black area the player's video fills. */
@Suppress("UNUSED_PARAMETER")
fun PlayerSurface(player: ExoPlayer, navigator: AppNavigator, keyboard: SoftwareKeyboardController, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) { Box(Modifier.fillMaxSize().background(Color.Black)) }
