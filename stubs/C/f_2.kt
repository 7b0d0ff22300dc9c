// Bridge: R8's names for Compose foundation layout functions: b is Spacer(modifier) (from a composable,
// or with the explicit Composer of decompiled code), i the navigation bars' insets padding.
package C

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object f_2 {
    @Composable
    fun b(modifier: Modifier) = Spacer(modifier)

    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = W.callComposable(composer) { Spacer(modifier) }

    fun i(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
