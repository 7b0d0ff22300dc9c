// Bridge: R8's name for Compose material3's SliderColors.
package T

typealias z0_2 = androidx.compose.material3.SliderColors
