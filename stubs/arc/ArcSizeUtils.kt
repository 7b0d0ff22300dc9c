// Bridge: R8's name (arc.ArcSizeUtils) for Compose runtime's collectAsState as compiled code calls
// it with an explicit Composer: a flow of the auth state, signed out until it says otherwise. The
// state is collectAsState's own (produceState's), which compiled code holds as a MutableState.
package arc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.produceState
import app1001.common.domain.model.AuthState
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
object ArcSizeUtils {
    @JvmStatic
    fun collectAsState(flow: Flow<*>, composer: Composer): MutableState<Any?> =
        W.callComposable(composer) {
            produceState<Any?>(AuthState.Anonymous, flow) { flow.collect { value = it } } as MutableState<Any?>
        }
}
