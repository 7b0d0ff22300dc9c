/*
 * Zero-argument click action that calls the stored callback with its stored index.
 */
package app.player.ui2

import kotlin.jvm.internal.Lambda

internal class OptionClickAction(val action: (Int) -> Unit, val index: Int, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        action(index)
    }
}
