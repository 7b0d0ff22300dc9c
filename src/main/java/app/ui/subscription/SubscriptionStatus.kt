package app.ui.subscription

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** A subscription's status line (ComposableDispatcher's case 27): the status text. */
@Suppress("UNUSED_PARAMETER")
fun SubscriptionStatus(status: String, info: SubscriptionInfo, modifier: Modifier, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) { Text(status, modifier.padding(8.dp), color = LocalAppColors.current.onBackground) }
