// Bridge: R8's names (runtime.*) for Compose runtime's ComposerImpl, Composer.Empty, the structural
// equality policy, MutableIntState and the helpers compiled Compose code calls (mutableStateOf,
// LaunchedEffect, Updater.set, CompositionLocalProvider); each hands straight on to the runtime.
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.CoroutineContext

typealias ComposerImpl = Composer
typealias MutableIntStateHolder = MutableIntState
typealias ScopeHolder = W.y_2

/** ComposerImpl.end(isNode): the end of a replace group, or of a node. */
fun Composer.endGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** Composer.changed(Boolean). */
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

/** Composer.currentCompositionLocalMap. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** ScopeUpdateScope.updateScope(block): the restart block of the group that just ended. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(value)

/** MutableIntState.intValue = value. */
fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}

/** The scope held by rememberCoroutineScope's remembered canceller. */
val W.y_2.scope get() = a

object ComposerEmpty {
    @JvmField
    val value: Any? = Composer.Empty

    @JvmField
    val marker: Any? = Composer.Empty
}

object StateMarker {
    @JvmField
    val policy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

@Suppress("UNCHECKED_CAST")
object ComposeRuntime {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    /** rememberCoroutineScope's default context. */
    @JvmStatic
    fun coroutineContextOf(composer: Composer): CoroutineContext = W.d_2.D(composer)

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Any?) = W.d_2.f(composer, key, block)

    /** Updater.set(value, setter): applied on insert or when the value differs from the remembered one. */
    @JvmStatic
    fun <T> updateNode(composer: Composer, value: T, setter: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(T) -> Unit)
        }
    }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun provideLocal(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        W.callComposable(composer) { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }
}
