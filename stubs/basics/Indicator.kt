// Bridge: R8's name (basics.Indicator) for Compose foundation's Indication, and rememberInstance for its
// rememberUpdatedInstance(interactionSource) as Modifier.indication's composed form calls it.
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package basics

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer

typealias Indicator = Indication

fun Indication.rememberInstance(source: InteractionSource, composer: Composer): IndicationInstance =
    W.callComposable(composer) { rememberUpdatedInstance(source) }
