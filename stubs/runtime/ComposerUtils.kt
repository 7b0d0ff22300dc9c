// Bridge: R8's name (runtime.ComposerUtils) for Compose runtime's mutableStateOf and the two-key
// LaunchedEffect as compiled code calls them with an explicit Composer; each hands straight on.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
object ComposerUtils {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Any?, composer: Composer) =
        W.callComposable(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
}
