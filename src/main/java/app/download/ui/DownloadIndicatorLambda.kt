/*
 * Stores the arguments of a DownloadIndicatorComposable call so it can be replayed with only a
 * Composer. The incoming changed value is ignored, and flags or 1 goes through W.d_2.a0.
 */
package app.download.ui

import P.i0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.splash.v_2
import z9.a_2

class DownloadIndicatorLambda(
    val modifier: Modifier,
    val content: i0_2,
    val seed: Long,
    val theme: v_2,
    val block: a_2,
    val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        DownloadIndicatorComposable(modifier, content, seed, theme, block, composer, W.d_2.a0(flags or 1))
    }
}
