// Bridge: R8's name for the manage-subscription screen as ComposableAdapter's kind 14 restarts it (b: the
// screen's state, the navigator, an unidentified ub.v_2, the event callback), drawn by the build's
// ManageSubscriptionScreens with the callback for its events and its navigation.
package sc

import androidx.compose.runtime.Composer
import subscription.ManageSubscriptionScreens

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object p_2 {
    @JvmStatic
    fun b(state: app.subscription.B_2?, navigator: app.playback.H_2?, host: ub.v_2?, onEvent: Function1<*, *>?, composer: Composer?, changed: Int) {
        val callback = onEvent as (Any?) -> Any?
        ManageSubscriptionScreens.manageSubscriptionScreen(state!!, callback, navigator!!, callback, composer!!, changed)
    }
}
