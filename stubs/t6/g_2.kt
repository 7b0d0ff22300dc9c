// Bridge: R8's name (t6.g_2) for the static members decompiled code calls on it: `w` is
// KTypeProjection.invariant; `a` is activity-compose's BackHandler(enabled, onBack) reached with an
// explicit Composer (the last int the compiled call's defaults mask: bit 0 keeps enabled's default).
package t6

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

object g_2 {
    @JvmStatic
    fun w(type: KType): KTypeProjection = KTypeProjection.invariant(type)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) { BackHandler(if (defaults and 1 == 0) enabled else true, onBack) }
}
