// Bridge: the names ComposeLambdas gives Compose runtime (runtime.*): RuntimeComposer the Composer
// (startLegacyGroup a replaceable group; startGroup / endGroup / isSkipping / changedFlag /
// currentCompositionLocalMap are in SlotComposer.kt and ComposerImpl.kt), ComposerConstants.EMPTY
// Composer.Empty, ComposerSentinel.STRUCTURAL_EQUALITY, ValueState / MutableValueState, NodeUpdater
// (SkippableUpdater, `composer` its composer) and Effects (Updater.set, mutableStateOf, LaunchedEffect);
// each hands straight on to the runtime.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias RuntimeComposer = Composer
typealias ValueState = State<Any?>
typealias MutableValueState = MutableState<Any?>
typealias NodeUpdater = SkippableUpdater<*>

/** Composer.startReplaceableGroup(key). */
fun Composer.startLegacyGroup(key: Int) = startReplaceableGroup(key)

/** The updater's composer (published for inlined layouts, kept internal). */
val SkippableUpdater<*>.composer: Composer get() = r8bridge.Hidden.get(this, "composer") as Composer

object ComposerConstants {
    @JvmField
    val EMPTY: Any? = Composer.Empty
}

object ComposerSentinel {
    @JvmField
    val STRUCTURAL_EQUALITY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
