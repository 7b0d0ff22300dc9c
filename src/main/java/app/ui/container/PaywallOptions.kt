package app.ui.container

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.packages.PackageOption
import app.ui.paywall.PaywallState

/** A paywall's option (ComposableDispatcher's case 24): a tap hands the option to onSelect. */
@Suppress("UNUSED_PARAMETER")
fun PaywallOptions(state: PaywallState, onSelect: (Any?) -> Unit, option: PackageOption, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) { Box(Modifier.fillMaxWidth().clickable { onSelect(option) }) }
