/*
 * Captures every argument of a DownloadProgress call so that the call can be replayed later with
 * only a Composer. invoke rebuilds the call from the stored fields.
 */
package app.download.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.download.DownloadState
import z9.a_2

class DownloadProgressLambda(
    val modifier: Modifier,
    val block: a_2,
    val trackColor: Long,
    val progressColor: Long,
    val borderColor: Long,
    val backgroundColor: Long,
    val strokeWidth: Float,
    val radius: Float,
    val state: DownloadState,
    val alpha: Float,
    val enabled: Boolean,
    val startAngle: Int,
    val sweepAngle: Int,
    val progressStroke: Float,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed value is ignored. changedFlags gets bit 0 forced on before a0, so 6
        // becomes 7, while defaultFlags is passed through a0 as is.
        val updatedChanged = W.d_2.a0(changedFlags or 1)
        val updatedDefault = W.d_2.a0(defaultFlags)
        // The arguments are positional, and many neighbors share a type (four Long colors, several
        // Floats and Ints). A swapped order would still compile, so it must match
        // DownloadProgress's parameter order.
        DownloadProgress(
            modifier,
            block,
            trackColor,
            progressColor,
            borderColor,
            backgroundColor,
            strokeWidth,
            radius,
            state,
            alpha,
            enabled,
            startAngle,
            sweepAngle,
            progressStroke,
            composer,
            updatedChanged,
            updatedDefault,
        )
    }
}
