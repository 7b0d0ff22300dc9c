/*
 * Draws one of three fixed button contents inside a row scope, picked by the kind set at
 * construction; the three shared instances in the companion cover each branch of invoke. Every
 * branch follows the same Compose pattern: it either emits its element or skips the group when the
 * call flags and the composer allow it. The row scope argument is never read.
 */
package app.search2

import C.p0_2
import C6.h_2
import P.T3_2
import P.r1_2
import androidx.compose.runtime.Composer
import app.splash.Switch
import mobile.app.R
import i0.o_2
import k3.c_2
import kotlin.jvm.internal.Lambda
import p0.u_2

/**
 * One three-argument Compose lambda class covers three button contents, selected by kind: 0
 * crown icon, 1 unchecked Switch, any other value the close label.
 */
class ButtonContent : Lambda<Unit>, Function3<p0_2, Composer, Int, Unit> {
    /**
     * Fixed for each instance; every value other than 0 and 1 falls to the label branch.
     */
    val kind: Int

    constructor(arity: Int, kind: Int) : super(arity) {
        this.kind = kind
    }

    override fun invoke(rowScope: p0_2, composer: Composer, changed: Int) {
        when (kind) {
            // Skips only when changed masked with 81 equals 16 and the composer is skipping. For
            // example, changed 16 gives 16 and may skip, while changed 17 gives 17 and always
            // redraws.
            0 -> if (changed and 81 != 16 || !composer.skipping) {
                r1_2.a(
                    h_2.U(R.drawable.ic_crown, composer, 0),
                    "crown",
                    null,
                    u_2.i,
                    composer,
                    3128,
                    4,
                )
            } else {
                composer.skipToGroupEnd()
            }

            1 -> if (changed and 81 != 16 || !composer.skipping) {
                Switch(
                    androidx.compose.foundation.layout.c_2.s(o_2.a, null, 3),
                    false,
                    composer,
                    6,
                    2,
                )
            } else {
                composer.skipToGroupEnd()
            }

            else -> if (changed and 81 != 16 || !composer.skipping) {
                // The label text comes from the close string resource, looked up through the
                // composer on each run that is not skipped.
                T3_2.b(
                    c_2.b(R.string.close, composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Arity 3 matches Function3. Each instance is shared, so keep the kind tags unique.
     */
    companion object {
        @JvmField
        val crownIconContent = ButtonContent(3, 0)

        @JvmField
        val toggleContent = ButtonContent(3, 1)

        @JvmField
        val labelContent = ButtonContent(3, 2)
    }
}
