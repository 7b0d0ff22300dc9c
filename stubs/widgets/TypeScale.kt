// Bridge: R8's name (widgets.TypeScale) for material3's Typography (labelStyle, its labelLarge, is in
// TypographySet.kt).
package widgets

typealias TypeScale = androidx.compose.material3.Typography
