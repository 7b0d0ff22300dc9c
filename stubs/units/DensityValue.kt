// Bridge: R8's name (units.DensityValue) for Compose UI's Density.
package units

typealias DensityValue = androidx.compose.ui.unit.Density
