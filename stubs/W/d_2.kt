// Bridge: R8's name for Compose runtime's effect and flow-state functions (LaunchedEffect, DisposableEffect, derivedStateOf,
// collectAsState, rememberCoroutineScope's default context), the node Updater's set and
// updateChangedFlags, reached with an explicit Composer from decompiled code; each hands straight on
// to the runtime.
package W

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
object d_2 {
    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun f(composer: Composer, key: Any?, block: Any?) =
        callComposable(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** LaunchedEffect(key1, key2, key3, block). */
    @JvmStatic
    fun g(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: Composer) =
        callComposable(composer) { LaunchedEffect(key1, key2, key3, block as suspend CoroutineScope.() -> Unit) }

    /** flow.collectAsState(initial, context); bit 1 of defaults leaves the context at its default. */
    @JvmStatic
    fun <T> x(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> =
        callComposable(composer) {
            flow.collectAsState(initial, if (defaults and 2 != 0 || context == null) EmptyCoroutineContext else context)
        }

    /** rememberCoroutineScope's default context. */
    @JvmStatic
    fun D(composer: Composer): CoroutineContext = EmptyCoroutineContext

    /** Updater(composer).set(value, block): writes a layout node's value when it is new. */
    @JvmStatic
    fun W(composer: Composer, value: Any?, block: Function2<Any?, Any?, Unit>) =
        Updater<Any?>(composer).set(value, block)

    /** updateChangedFlags(flags), the changed bits a restart block hands on. */
    @JvmStatic
    fun a0(flags: Int): Int = runtime.ChangedFlags.update(flags)

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> P(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** DisposableEffect(key, effect). */
    @JvmStatic
    fun d(key: Any?, effect: Any?, composer: Composer) =
        callComposable(composer) { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> I(calculation: () -> T): State<T> = derivedStateOf(calculation)
}
