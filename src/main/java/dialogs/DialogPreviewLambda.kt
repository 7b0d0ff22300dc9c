/*
 * Supplies five fixed composable pieces, each picked by variant: delegated default content, an
 * image, a bold title, a plain message text and an icon, each drawn from a resource id. The
 * companion creates one shared instance per variant, so callers reuse these objects rather than
 * building new ones. Each branch applies the same masked check on changed before it draws
 * anything.
 */
package dialogs

import P.T3_2
import P.r1_2

import V0.z_2

import W.A
import W.N

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import components.ArcSizeUtils

import i0.o_2

import kotlin.jvm.internal.Lambda

import theme.Palette

import app.splash.d0_2

/**
 * The arity is passed straight to Lambda; values 0 to 3 have their own branch, and 4 together with
 * any other value falls into else.
 */
class DialogPreviewLambda(arity: Int, val variant: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The cast happens only when the mask gives 2 because && short-circuits, and after
                // it succeeds Kotlin smart-casts composer, so composer.N() resolves on W.p_2; for
                // example, changed 3 never reaches the cast.
                if ((changed and 0xb) == 2 && (composer as W.p_2).A()) {
                    composer.N()
                } else {
                    ArcSizeUtils.defaultContent(null, composer, 0)
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && (composer as W.p_2).A()) {
                    composer.N()
                } else {
                    // c_2.m receives 88f and 37f, and the resource painter from C6.h_2.U is the
                    // first argument of d0_2.c, followed by null.
                    val modifier: Modifier = androidx.compose.foundation.layout.c_2.m(o_2.a, 88f, 37f)
                    d0_2.c(
                        C6.h_2.U(2131231390, composer, 0),
                        null,
                        modifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120
                    )
                }
            }

            2 -> {
                if ((changed and 0xb) == 2 && (composer as W.p_2).A()) {
                    composer.N()
                } else {
                    val text = k3.c_2.b(2131952016, composer, 0)
                    val fontSize = B9.a_2.y(18)
                    val bold = z_2.d
                    T3_2.b(
                        text, null, Palette.headlineColor, fontSize, null, bold, null, 0L, null, b1.i_2(3), 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 130514
                    )
                }
            }

            3 -> {
                if ((changed and 0xb) == 2 && (composer as W.p_2).A()) {
                    composer.N()
                } else {
                    // The message passes 0L and null in every style slot, along with flags 0 and
                    // 131070, while the title sets Palette.headlineColor and a bold weight.
                    T3_2.b(
                        k3.c_2.b(2131952524, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && (composer as W.p_2).A()) {
                    composer.N()
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.c_2.l(o_2.a, 20f)
                    r1_2.a(C6.h_2.U(2131231600, composer, 0), null, modifier, 0L, composer, 440, 8)
                }
            }
        }
    }

    companion object {
        @JvmField
        val content = DialogPreviewLambda(2, 0)

        @JvmField
        val image = DialogPreviewLambda(2, 1)

        @JvmField
        val title = DialogPreviewLambda(2, 2)

        @JvmField
        val message = DialogPreviewLambda(2, 3)

        @JvmField
        val icon = DialogPreviewLambda(2, 4)
    }
}
