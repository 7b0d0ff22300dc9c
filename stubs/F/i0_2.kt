// Bridge: R8's name for Compose foundation's LazySaveableStateHolder (private to its file, so the name
// stands for the SaveableStateHolder it implements): `c` its private set of previously composed keys,
// which a key joins when its SaveableStateProvider leaves the composition.
package F

import androidx.compose.runtime.saveable.SaveableStateHolder

typealias i0_2 = SaveableStateHolder

@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.c: MutableSet<Any?>
    get() = r8bridge.Hidden.get(this, "previouslyComposedKeys") as MutableSet<Any?>

/** The holder's SaveableStateProvider(key, content) in its compiled (restart) form. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SaveableStateHolder.a(key: Any?, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer?, changed: Int) =
    W.callComposable(composer!!) { SaveableStateProvider(key!!, content as @androidx.compose.runtime.Composable () -> Unit) }
