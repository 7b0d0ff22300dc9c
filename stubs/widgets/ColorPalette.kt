// Bridge: R8's name (widgets.ColorPalette) for the app's colours (ThemeColors).
package widgets

typealias ColorPalette = app.ui.compose.ThemeColors
