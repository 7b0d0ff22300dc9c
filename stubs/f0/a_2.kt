// Stand-in for Compose runtime-saveable's SaveableHolder (R8's f0.a_2; private to rememberSaveable's
// file): the value remembered under a key with the saver that saves it (`a`) and the value (`d`);
// it is the saver's scope, so values the registry can't save are refused. `e` on a Saver: save.
package f0

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class a_2(
    @JvmField var a: Saver<Any?, Any>,
    private val registry: SaveableStateRegistry?,
    @JvmField var d: Any?,
) : SaverScope {
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    /** The registry that decides what can be saved (`c` its canBeSaved), null when there is none. */
    val b: SaveableStateRegistry? get() = registry
}

fun SaveableStateRegistry.c(value: Any): Boolean = canBeSaved(value)

fun Saver<Any?, Any>.e(scope: SaverScope, value: Any?): Any? = with(this) { scope.save(value) }
