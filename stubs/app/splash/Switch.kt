// Bridge: R8's name for Compose material's Switch(checked, onCheckedChange = null, modifier) as
// decompiled code calls it (modifier, checked, composer, changed, defaults): a switch that only shows
// its state; bit 0 of defaults leaves the modifier empty.
package app.splash

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun Switch(modifier: Modifier, checked: Boolean, composer: Composer, changed: Int, defaults: Int) =
    W.callComposable(composer) {
        androidx.compose.material.Switch(checked, null, if (defaults and 1 != 0) Modifier else modifier)
    }
