// Bridge: R8's name for Compose material3's SliderState.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package T

typealias P0_2 = androidx.compose.material3.SliderState
