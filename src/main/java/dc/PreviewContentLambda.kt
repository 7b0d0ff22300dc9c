/*
 * Provides two shared composable bodies chosen by kind. Content draws an icon from K2.a_2.s()
 * through C_2.b, using a modifier that passes a 28f size to AppBars.iconModifier. Plain draws
 * nothing.
 */
package dc

import T.C_2
import W.A
import W.N
import W.p_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import i0.o_2
import p0.u_2
import app.download.ui.AppBars

/** Composable lambda bodies: an icon of size 28, or empty content. */
class PreviewContentLambda(val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                if ((i and 0xb) == 2 && (composer as p_2).A()) {
                    (composer as p_2).N()
                } else {
                    C_2.b(
                        K2.a_2.s(),
                        null,
                        AppBars.iconModifier(c_2.l(o_2.a, 28f)),
                        u_2.e,
                        composer,
                        3504,
                        0,
                    )
                }
            }

            else -> {
                // Plain draws nothing either way; p.N() is called only when the flags masked with
                // 0xb equal 2 and p.A() returns true.
                if ((i and 0xb) == 2) {
                    val p = composer as p_2
                    if (p.A()) {
                        p.N()
                    }
                }
            }
        }
    }

    companion object {
        val Content = PreviewContentLambda(0)

        val Plain = PreviewContentLambda(1)
    }
}
