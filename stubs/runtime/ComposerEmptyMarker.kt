// Bridge: R8's name (runtime.ComposerEmptyMarker) for Compose runtime's structural equality
// policy, as compiled code passes it to mutableStateOf.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ComposerEmptyMarker {
    @JvmField
    val equalityPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
