// Bridge: R8's name (semantics.SemanticsBuilder) for Compose UI's Modifier.semantics(mergeDescendants, properties).
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object SemanticsBuilder {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { (properties as SemanticsPropertyReceiver.() -> Unit)(this) }
}
