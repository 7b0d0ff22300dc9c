// Bridge: R8's name (textstyle.TextAlignValue) for Compose UI's TextAlign (built from its value by its own constructor).
package textstyle

typealias TextAlignValue = androidx.compose.ui.text.style.TextAlign
