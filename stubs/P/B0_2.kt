// Bridge: R8's name (P.B0_2) for Compose material's DismissValue; A0_2(value, confirm) builds the
// DismissState R8 merged into SwipeableState (P.A0_2), as its saver restores it.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package P

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue

typealias B0_2 = DismissValue

fun A0_2(value: DismissValue, confirmStateChange: Function1<*, *>): DismissState =
    DismissState(value, confirmStateChange as (DismissValue) -> Boolean)
