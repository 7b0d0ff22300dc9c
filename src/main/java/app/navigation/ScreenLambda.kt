/*
 * One Lambda class serves as two composable snackbar lambdas, chosen by variant. Variant 0 renders
 * a single SnackbarData through d0_2.f. Any other variant lays out a SnackbarHostState with system
 * bar padding and uses the shared snackbar instance for its messages. Both instances live in the
 * companion object, and MainContent passes snackbarHost to its scaffold.
 */
package app.navigation

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.splash.d0_2

class ScreenLambda(arity: Int, @JvmField val variant: Int) :
    Lambda<Unit>(arity),
    Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val snackBarData = p1 as SnackbarData
                val composer = p2 as Composer
                (p3 as Number).toInt()
                d0_2.f(snackBarData, null, false, null, 0L, 0L, 0L, 0.0f, composer, 8)
            }

            else -> {
                val hostState = p1 as SnackbarHostState
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(hostState)) 4 else 2
                }
                // Skips when the host state's slot reports unchanged (2) and the composer is
                // skipping.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    O6.a_2.e(
                        hostState,
                        Modifier.systemBarsPadding(),
                        ScreenLambda.snackbar,
                        composer,
                        (dirty and 0xe) or 0x180,
                        0,
                    )
                }
            }
        }
    }

    companion object {

        @JvmField
        val snackbar = ScreenLambda(3, 0)

        @JvmField
        val snackbarHost = ScreenLambda(3, 1)
    }
}
