/*
 * Emits one of two button contents for a two-argument Compose slot. Kind 0 draws the settings
 * drawable with an empty content description, and any other kind shows the more_packages string as
 * text. The two companion instances are the only kinds built here.
 */
package app.search2

import C6.h_2
import P.T3_2
import P.r1_2
import androidx.compose.runtime.Composer
import k3.c_2
import mobile.app.R
import kotlin.jvm.internal.Lambda
import p0.u_2

/**
 * One Compose lambda class serves two contents, chosen by kind; the shared instances below avoid
 * allocating a new lambda on each composition.
 */
class ButtonIconContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int

    constructor(arity: Int, kind: Int) : super(arity) {
        this.kind = kind
    }

    override fun invoke(p1: Composer, changed: Int) {
        val composer = p1
        when (kind) {
            // Skips only when changed masked with 11 equals 2 and the composer is skipping. For
            // example, changed 2 may skip, while changed 3 always redraws.
            0 -> if (changed and 11 != 2 || !composer.skipping) {
                r1_2.a(
                    h_2.U(R.drawable.ic_settings, composer, 0),
                    "",
                    null,
                    u_2.i,
                    composer,
                    3128,
                    4,
                )
            } else {
                composer.skipToGroupEnd()
            }

            else -> if (changed and 11 != 2 || !composer.skipping) {
                T3_2.b(
                    c_2.b(R.string.more_packages, composer, 0),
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

    companion object {
        /**
         * Kind 0 gives the settings icon; iconPreview, with kind 1, renders the text branch.
         */
        @JvmField
        val iconContent = ButtonIconContent(2, 0)

        @JvmField
        val iconPreview = ButtonIconContent(2, 1)
    }
}
