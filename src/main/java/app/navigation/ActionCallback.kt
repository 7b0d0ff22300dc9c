/*
 * Bundles many small callbacks into one class. The kind number picks a branch, and first and
 * second are cast to whatever types that branch needs before it runs. Kinds 0 and 9 return a
 * number; every other kind runs its effect and returns Unit. If the kind does not match the
 * arguments, invoke throws a ClassCastException when it is called, not when the object is built.
 */
package app.navigation

import analytics.Analytics
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireDensity
import app.cast.CastDelegate
import app.playback.ViewModelEventDispatcher
import app.settings.SettingsEvent
import app.splash.Ratio
import app.splash.ScaledSizeNode
import app.splash.UnmeteredNetworkListener
import app.subscription.ui.SubscriptionAction
import app.subscription.ui.SubscriptionPlanViewModel
import app.subscription.ui.SubscriptionPlanViewState
import app.voucher.SubscriptionUiState
import app.voucher.VoucherAnalyticsTracker
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.rating.Rating
import disposal.Disposer
import forms.FormState
import kotlinx.coroutines.launch
import locals.CompositionLocals
import app.common.PageEntry
import reducers.Reducer
import session.SessionObserver
import state.StateFlowHolder
import tracking.Tracker
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class ActionCallback(
    val kind: Int, val first: Any?, val second: Any?
) : () -> Any {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val ids = (first as List<PageEntry>).map { page -> page.id }
                // Finds the first page whose id appears as a substring of second, so the caller
                // gets a page position from a longer string. When nothing matches, indexOfFirst
                // gives -1, and the check below passes it through unchanged.
                val index = ids.indexOfFirst { id ->
                    (second as String).contains(id)
                }
                // Matches beyond the fifth entry count as no match
                return if (index <= 4) index else -1
            }
            // Clears the flag before running the nested callback, so the nested callback already
            // sees it as false.
            1 -> {
                (second as MutableState<Boolean>).value = false
                (first as ActionCallback).invoke()
            }
            2 -> {
                val value = (second as MutableState<SubscriptionPlanViewState>).value
                // A renew is sent only for an expired grace period. Any other status leaves the
                // view model alone.
                if (value.gracePeriodStatus is GracePeriodStatus.ExpiredGracePeriod)
                    (first as SubscriptionPlanViewModel).onAction(SubscriptionAction.Renew)
            }
            3 -> {
                (second as MutableState<Boolean>).value = false
                (first as ViewModelEventDispatcher).invoke(SettingsEvent.Open)
            }
            // While loading, the tap is ignored: no analytics event is posted and the form is not
            // invoked.
            4 -> if (!(first as SubscriptionUiState).isLoading) {
                (Analytics.tracker() as Tracker).post(VoucherAnalyticsTracker.ScreenLeft)
                (second as FormState).invoke()
            }
            5 -> if (!(first as SubscriptionUiState).isLoading) {
                (Analytics.tracker() as Tracker).post(VoucherAnalyticsTracker.ScreenLeftSecond)
                (second as () -> Any?).invoke()
            }
            // Disposes first, then clears the flag.
            6 -> {
                (first as Disposer).dispose()
                (second as MutableState<Boolean>).value = false
            }
            7 -> (first as Reducer).dispatch(second)
            8 -> {
                // Reads the composition local through the listener node and stores it in the
                // shared reference, so the caller can read it after this call.
                val saved = (second as UnmeteredNetworkListener).currentValueOf(CompositionLocals.local)
                (first as Ref.ObjectRef<Any?>).element = saved
            }
            9 -> {
                val node = second as ScaledSizeNode
                node.requireDensity().density
                node.width.intValue
                val height = node.height.intValue
                // Scales height by the ratio and rounds to the nearest int: ratio 0.5 and height
                // 301 give 150.5, which becomes 151.
                return ((first as Ratio).value * height).roundToInt()
            }
            // Launches a SessionObserver, built around the cast delegate, from the holder.
            10 -> (first as StateFlowHolder).launch(block = SessionObserver(second as CastDelegate))
            11 -> {
                (second as MutableState<Rating?>).value = first as Rating?
            }
            else -> {
                (first as () -> Any?).invoke()
                (second as () -> Any?).invoke()
            }
        }
        // Every kind except 0 and 9 reaches this return.
        return Unit
    }
}
