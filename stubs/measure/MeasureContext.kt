// Bridge: the names ComposeLambdas gives Compose UI's MeasureScope and Measurable.
package measure

typealias MeasureContext = androidx.compose.ui.layout.MeasureScope
typealias MeasurableNode = androidx.compose.ui.layout.Measurable
