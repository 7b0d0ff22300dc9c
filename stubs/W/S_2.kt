// Bridge: R8's name for Compose runtime's snapshot mutation policies (SnapshotStateKt):
// f is the structural-equality policy that mutableStateOf uses by default.
package W

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object S_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
