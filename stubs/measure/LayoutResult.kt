// Bridge: R8's name (measure.LayoutResult) for Compose UI's MeasureResult.
package measure

typealias LayoutResult = androidx.compose.ui.layout.MeasureResult
