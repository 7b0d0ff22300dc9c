package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf

/** The colours in use; setting [value] recolours what reads them. */
class ThemeColorsState(initialValue: ThemeColors) : MutableState<ThemeColors> by mutableStateOf(initialValue)

/** [content] in [colors]' colours (LocalAppColors), called with the explicit Composer of decompiled code. */
@Suppress("UNUSED_PARAMETER")
fun ThemeColors(colors: ThemeColorsState, content: ComposableLambda, composer: Composer, changed: Int) =
    W.callComposable(composer) {
        CompositionLocalProvider(LocalAppColors provides colors.value) { content.invoke(currentComposer, 0) }
    }
