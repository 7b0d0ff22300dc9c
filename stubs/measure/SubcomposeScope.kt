// Bridge: R8's name (measure.SubcomposeScope) for Compose UI's SubcomposeMeasureScope.
package measure

typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope

/** subcompose(slotId, content) with the content as a ComposableLambda (compiled, it is the same function). */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.layout.SubcomposeMeasureScope.subcompose(
    slotId: Any?,
    content: androidx.compose.runtime.internal.ComposableLambda,
): List<androidx.compose.ui.layout.Measurable> =
    subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)
