/*
 * Replays one of nine calls with five captured values when invoked with a composer and a number,
 * choosing the call by switchId. Typed constructors fix a switchId and store their arguments in
 * the slots first to fifth, in an order that can differ from the call order. Each branch casts the
 * slots back into the order its target takes, so both sides must change together. Every branch
 * except 4 receives flags derived once from changedFlags with bit 1 set.
 */
package app.ui.download

import P.z1_2
import e0.a
import W.X_2
import W.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsKt
import app.auth.AuthViewModelRef
import app.dates.CastReasonFormatter
import app.di.EpisodeActions
import app1001.common.domain.model.download.DownloadItemShow
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import login.password.PainterResources
import login.password.PasswordViewModel
import p0.u_2
import w.D_2
import w.P_2
import w.l0_2
import app.splash.R0_2

/** Several composable content lambdas merged into one class; [switchId] selects the body. */
class ShowDetailsLambda private constructor(
    private val switchId: Int,
    private val changedFlags: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores each value in the slot of the same name, so the caller must match the layout of the
     * chosen branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changedFlags: Int,
        switchId: Int
    ) : this(switchId, changedFlags, first, second, third, fourth, fifth)

    /**
     * Stores onDismiss in second, onSelect in third, and the two range dates in fourth and fifth.
     * Branch 6 reads them back as date, startDate, endDate, onSelect and onDismiss.
     */
    constructor(
        date: LocalDate?,
        startDate: LocalDate?,
        endDate: LocalDate?,
        onSelect: Function1<*, *>?,
        onDismiss: Function0<*>?,
        changedFlags: Int
    ) : this(6, changedFlags, date, onDismiss, onSelect, startDate, endDate)

    /**
     * Stores onChange in third and spec in fourth. Branch 7 passes first, second, fourth, third
     * and fifth, which restores state, modifier, spec, onChange and content.
     */
    constructor(
        state: l0_2?,
        modifier: Modifier?,
        spec: D_2?,
        onChange: Function1<*, *>?,
        content: e0.a_2?,
        changedFlags: Int
    ) : this(7, changedFlags, state, modifier, onChange, spec, content)

    /**
     * Stores modifier in first and factory in third. Branch 5 passes third, first, fourth, second
     * and fifth, giving factory, modifier, onReset, onRelease and update.
     */
    constructor(
        factory: Function1<*, *>?,
        modifier: Modifier?,
        onReset: Function1<*, *>?,
        onRelease: Function1<*, *>?,
        update: Function1<*, *>?,
        changedFlags: Int
    ) : this(5, changedFlags, modifier, onRelease, factory, onReset, update)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Number or the cast throws ClassCastException; its value is read and
        // dropped.
        val composer = p1 as Composer?
        (p2 as Number).toInt()
        // For changedFlags 4, d_2.a0 receives 5, and every branch except 4 passes that result on.
        val updateChanged = d_2.a0(changedFlags or 1)

        when (switchId) {
            0 -> {
                AnalyticsKt.DownloadedShow(
                    first as DownloadItemShow?,
                    second as Function0<*>?,
                    third as Function1<*, *>?,
                    fourth as Function1<*, *>?,
                    fifth as EpisodeActions?,
                    composer,
                    updateChanged
                )
                return Unit
            }
            1 -> {
                // Branch 1 passes the five slots in stored order.
                z1_2.a(
                    first as P_2?,
                    second as X_2?,
                    third as R0_2?,
                    fourth as Modifier?,
                    fifth as e0.a_2?,
                    composer,
                    updateChanged
                )
                return Unit
            }
            2 -> {
                // Branches 2 and 3 pass the slots in stored order, with fifth as the view model.
                AnalyticsKt.DownloadsContent(
                    first as String?,
                    second as Function0<*>?,
                    third as I0.p_2?,
                    fourth as Function0<*>?,
                    fifth as AuthViewModelRef?,
                    composer,
                    updateChanged
                )
                return Unit
            }
            3 -> {
                PainterResources.PasswordForm(
                    first as String?,
                    second as Function0<*>?,
                    third as Function0<*>?,
                    fourth as I0.p_2?,
                    fifth as PasswordViewModel?,
                    composer,
                    updateChanged
                )
                return Unit
            }
            // Branch 4 sets bit 1 on the output of d_2.a0 rather than its input, so changedFlags 4
            // reaches d_2.a0 as 4, not 5. first is the receiver and must not be null, since the
            // non-null cast throws on null.
            4 -> {
                // This body forces the lowest bit after updating the flags.
                val capturedFlags = d_2.a0(changedFlags) or 1
                (first as e0.a_2).a(
                    second as Float?,
                    third as u_2?,
                    fourth as u_2?,
                    fifth as Float?,
                    composer,
                    capturedFlags
                )
                return Unit
            }
            5 -> {
                androidx.compose.ui.viewinterop.a_2.b(
                    third as Function1<*, *>?,
                    first as Modifier?,
                    fourth as Function1<*, *>?,
                    second as Function1<*, *>?,
                    fifth as Function1<*, *>?,
                    composer,
                    updateChanged
                )
                return Unit
            }
            6 -> {
                // fourth and fifth supply the start and end dates, and third is passed before
                // second so that onSelect comes ahead of onDismiss.
                CastReasonFormatter.DateRangeSelector(
                    first as LocalDate?,
                    fourth as LocalDate?,
                    fifth as LocalDate?,
                    third as Function1<*, *>?,
                    second as Function0<*>?,
                    composer,
                    updateChanged
                )
                return Unit
            }
            7 -> {
                K2.a_2.b(
                    first as l0_2?,
                    second as Modifier?,
                    fourth as D_2?,
                    third as Function1<*, *>?,
                    fifth as e0.a_2?,
                    composer,
                    updateChanged
                )
                return Unit
            }
            else -> {
                // Any switchId other than 0 to 7 runs this call, with the slots in stored order.
                y.n_2.d(
                    first as y.g_2?,
                    second as Function0<*>?,
                    third as Modifier?,
                    fourth as y.b_2?,
                    fifth as B0.B_2?,
                    composer,
                    updateChanged
                )
                return Unit
            }
        }
    }
}
