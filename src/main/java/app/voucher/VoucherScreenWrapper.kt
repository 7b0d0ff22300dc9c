/*
 * A restart callback that reruns VoucherScreen with every argument captured from the first call,
 * including the view state, the voucher text, the field options and focus objects, several
 * callbacks, flags and an integer. The composer and a recomputed pair of changed flags are passed
 * as well. Both branches on kind make the same call, so kind does not change the result. The
 * stored values are fixed when the wrapper is built, so changed values reach the screen only
 * through a new wrapper or a new call from the parent.
 */
package app.voucher

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.voucher.VoucherScreen

/** Recomposes [VoucherScreen] with the arguments of its first call. */
class VoucherScreenWrapper(
    private val eligibilityFields: VoucherViewState,
    private val embeddedDiscographies: String,
    private val purchasedName: () -> Unit,
    private val cryptoPurchase: B.k_2,
    private val analyticsTracker: n0.o_2,
    private val onSecondaryAction: () -> Unit,
    private val usePasswordLessAuth: Boolean,
    private val sortMode: Boolean,
    private val lastMeasuredDuration: Int,
    private val currentListenProgressSeconds: () -> Unit,
    private val newEntityAnnotation: () -> Unit,
    private val completionPercentage: (String) -> Unit,
    private val onEvent: (Boolean) -> Unit,
    private val maybeOldDataList: () -> Unit,
    private val songToHide: Int,
    private val directoryName: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming i is ignored. songToHide gets its lowest bit set so the rerun is forced, and
     * directoryName passes through updateChangedFlags unchanged.
     */
    override fun invoke(composer: Composer, i: Int) {
        // The arguments are passed in the same order as the constructor parameters, so adding or
        // reordering a VoucherScreen parameter needs the same change in both branches and in the
        // constructor.
        when (kind) {
            0 -> VoucherScreen(
                eligibilityFields,
                embeddedDiscographies,
                purchasedName,
                cryptoPurchase,
                analyticsTracker,
                onSecondaryAction,
                usePasswordLessAuth,
                sortMode,
                lastMeasuredDuration,
                currentListenProgressSeconds,
                newEntityAnnotation,
                completionPercentage,
                onEvent,
                maybeOldDataList,
                composer,
                updateChangedFlags(songToHide or 1),
                updateChangedFlags(directoryName),
            )
            else -> VoucherScreen(
                eligibilityFields,
                embeddedDiscographies,
                purchasedName,
                cryptoPurchase,
                analyticsTracker,
                onSecondaryAction,
                usePasswordLessAuth,
                sortMode,
                lastMeasuredDuration,
                currentListenProgressSeconds,
                newEntityAnnotation,
                completionPercentage,
                onEvent,
                maybeOldDataList,
                composer,
                updateChangedFlags(songToHide or 1),
                updateChangedFlags(directoryName),
            )
        }
    }
}
