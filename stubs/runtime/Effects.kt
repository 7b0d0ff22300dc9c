// Bridge: R8's name (runtime.Effects) for Compose runtime's effect and state helpers as compiled code calls
// them with an explicit Composer (LaunchedEffect, DisposableEffect, rememberUpdatedState, derivedStateOf,
// mutableStateOf, collectAsState, CompositionLocalProvider, Updater.set); each hands straight on.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
object Effects {
    @JvmStatic
    fun coroutineContext(composer: Composer): CoroutineContext = ComposeRuntime.coroutineContextOf(composer)

    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>) = ComposeRuntime.mutableStateOf(value, policy)

    @JvmStatic
    fun rememberUpdated(value: Any?, composer: Composer): State<Any?> =
        W.callComposable(composer) { rememberUpdatedState(value) }

    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
        ComposeOps.disposableEffect(key, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)

    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)

    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Any?) = ComposeRuntime.launchedEffect(composer, key, block)

    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) = ComposeRuntime.updateNode(composer, value, setter)

    /**
     * `changed` goes on to ComposeRuntime.provideLocal, which never reads it, whereas the
     * library's compiled CompositionLocalProvider uses these flags to decide whether it may skip
     * its content.
     */
    @JvmStatic
    fun provideLocal(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        ComposeRuntime.provideLocal(value, content, composer, changed)

    /**
     * No context argument is taken, so collectAsState always runs with the library's default
     * context (EmptyCoroutineContext).
     */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> =
        W.callComposable(composer) { (flow as StateFlow<Any?>).collectAsState() }


    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun stateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

}
