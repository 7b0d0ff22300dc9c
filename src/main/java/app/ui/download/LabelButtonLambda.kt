/*
 * Draws text in branches 0, 2 and 3 and in the else branch, and hands one tab from a list to
 * rowScope.b in branch 1. Which body runs is chosen by switchId. The index is used as a number
 * shown in the label in branch 0, as a list position in branch 1, and as the value passed to c_2.b
 * elsewhere. Every text branch takes a scope, a composer and a flags number, tests the flags first
 * and then either calls N or draws. Branch 1 draws without testing its flags.
 */
package app.ui.download

import C.B0_2
import C.p0_2
import P.T3_2
import P.f3_2
import P.i3_2
import T.g1_2
import W.A
import W.N
import W.p_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import k3.c_2
import kotlin.jvm.internal.Lambda
import p0.u_2

/** Several label and tab content lambdas merged into one class; [switchId] selects the body. */
class LabelButtonLambda(
    private val index: Int,
    private val switchId: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (switchId) {
            0 -> {
                // The scope is cast only to check its type and is not used afterwards; a non-null
                // value of another type throws ClassCastException.
                p1 as LazyItemScope?
                val composer = p2 as Composer?
                val flags = (p3 as Number).toInt()
                // Skip when nothing changed and the composer is skipping.
                if ((flags and 81) == 16 && (composer as p_2).A()) {
                    composer.N()
                } else {
                    // The label is the looked-up string, a space and the index, so index 3 ends
                    // the text with " 3".
                    val text = "${c_2.b(2131952529, composer, 0)} $index"
                    val color = u_2.e
                    // The padded, sized modifier and the colour go to T3_2.b. This is the only
                    // branch that passes a modifier and a colour rather than null and 0L.
                    val padding = androidx.compose.foundation.layout.a_2.j(i0.o_2.a, 5)
                    val layoutModifier = androidx.compose.foundation.layout.c_2.c(padding, 1.0f)
                    T3_2.b(
                        text,
                        layoutModifier,
                        color,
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
                        432,
                        0,
                        131064
                    )
                }
                return Unit
            }
            1 -> {
                // p1 must be a non-null List, and index must lie within it or the lookup throws
                // IndexOutOfBoundsException. The element itself may be null.
                val tabs = p1 as List<*>
                val composer = p2 as Composer?
                (p3 as Number).toInt()
                val rowScope = i3_2.a
                val tab = tabs[index] as f3_2?
                val modifier = i0.a_2.b(
                    i0.o_2.a,
                    I0.o_2.m,
                    B0_2(tab, 9)
                )
                // The flag value passed here is fixed at 3072 and does not depend on p3.
                rowScope.b(
                    modifier,
                    0.0f,
                    0L,
                    composer,
                    3072
                )
                return Unit
            }
            // Branches 2 and 3 share one body and differ from the else branch only in calling
            // g1_2.a rather than T3_2.b.
            2, 3 -> {
                p1 as p0_2?
                val composer = p2 as Composer?
                val flags = (p3 as Number).toInt()
                // Mask 81 tests only bits 1, 16 and 64. Flags 16 or 18 meet the check, because 18
                // and 81 give 16, while flags 17 or 80 do not. Even then N runs only if A also
                // returns true.
                if ((flags and 81) == 16 && (composer as p_2).A()) {
                    composer.N()
                } else {
                    // index goes to c_2.b in the slot where branch 0 passes a fixed number, so
                    // here it is not a list position.
                    g1_2.a(
                        c_2.b(index, composer, 0),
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
                        131070
                    )
                }
                return Unit
            }
            else -> {
                p1 as p0_2?
                val composer = p2 as Composer?
                val flags = (p3 as Number).toInt()
                if ((flags and 81) == 16 && (composer as p_2).A()) {
                    composer.N()
                } else {
                    // The arguments are the same as in branches 2 and 3, including a null modifier
                    // and a 0L colour, unlike branch 0.
                    T3_2.b(
                        c_2.b(index, composer, 0),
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
                        131070
                    )
                }
                return Unit
            }
        }
    }
}
