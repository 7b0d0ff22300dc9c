/*
 * Composable lambda body that renders content from one captured Long, with the branch chosen by
 * caseId. Case 0 formats the Long into the episode-duration string resource and passes that text
 * to T3_2.b. Every other caseId passes the Long through a foundation helper to C.v_2.a.
 */
package app.episodes

import P.T3_2
import P.U3_2
import P.V3_2
import P.j
import W.A
import W.N
import W.k

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

import mobile.app.R

import p0.S_2

class ComposeFunction(
    private val value: Long,
    private val caseId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = arg1 as Composer
                // When the changed flags masked with 0xb equal 2 and A() returns true, only N()
                // runs and nothing is emitted.
                if (((arg2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    composer.N()
                } else {
                    // value.toString() fills the resource's single format argument, so 42 is
                    // passed as the text "42".
                    val text = k3.c_2.c(R.string.episode_duration_minutes, arrayOf<Any?>(value.toString()), composer)
                    T3_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as W.p_2).k(V3_2.b) as U3_2).j, composer, 0, 0, 65534
                    )
                }
            }
            else -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2 && (composer as W.p_2).A()) {
                    composer.N()
                } else {
                    C.v_2.a(androidx.compose.foundation.a_2.b(i0.o_2.a, value, S_2.a), composer, 0)
                }
            }
        }
        return Unit
    }
}
