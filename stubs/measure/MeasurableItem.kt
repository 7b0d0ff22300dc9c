// Bridge: R8's name (measure.MeasurableItem) for Compose UI's Measurable.
package measure

typealias MeasurableItem = androidx.compose.ui.layout.Measurable
