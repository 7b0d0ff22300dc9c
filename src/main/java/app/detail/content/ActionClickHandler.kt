/*
 * Implements click callbacks for the play-type buttons and for the ISP subscription prompt as a
 * single function object. The constructor slots are typed Any? and reinterpreted by kind, so every
 * caller must pass values that match what its kind casts them to. A mismatch makes invoke throw
 * ClassCastException. For kinds 0 to 2 the play callback runs before the action callback. The
 * prompt branch opens a subscription screen or an external page, then dispatches a prompt-closed
 * event.
 */
package app.detail.content

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app1001.common.domain.model.Action
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.IspSubscriptionState
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app.activation.IspPromptClosedEvent
import app.activation.IspRedirectEvent
import navigation.AppNavigator
import app.playback.ViewModelEventDispatcher
import app.subscription.ActionCallback
import app.ui.actions.SearchFocusLambda

/**
 * Click handler whose [kind] picks the work: kinds 0 to 2 report the play request and pass the
 * action on, any other kind handles a click on the ISP subscription prompt.
 */
class ActionClickHandler(
    private val kind: Int,
    private val callback: Any?,
    private val packageType: Any?,
    private val premiumType: Any?,
    private val asset: Any?,
    private val onAction: Any?,
    private val action: Any?
) : () -> Unit {

    /**
     * Because of generic erasure, casts to function types and to State<T> only check the raw
     * interface. A wrong type argument therefore fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {

        when (kind) {

            // The action slot is cast to Action.ExternalContentPlay?, so a null action passes the
            // cast and reaches onAction.
            0 -> {
                (this.callback as (PackageType?, PremiumContentType?, MediaAsset?) -> Unit).invoke(
                        this.packageType as PackageType?,
                        this.premiumType as PremiumContentType?,
                        this.asset as MediaAsset?,
                )
                (this.onAction as SearchFocusLambda).invoke(
                    this.action as Action.ExternalContentPlay?
                    )
            }

            // This kind is the same as kind 0 except that the action must be an Action.Play or
            // null.
            1 -> {
                (this.callback as (PackageType?, PremiumContentType?, MediaAsset?) -> Unit).invoke(
                    this.packageType as PackageType?,
                    this.premiumType as PremiumContentType?,
                    this.asset as MediaAsset?,
                )
                (this.onAction as SearchFocusLambda).invoke(this.action as Action.Play?)
            }

            // Only an Action cast is applied, so any action type, such as Subscribe, passes
            // through.
            2 -> {
                (this.callback as (PackageType?, PremiumContentType?, MediaAsset?) -> Unit).invoke(
                    this.packageType as PackageType?,
                    this.premiumType as PremiumContentType?,
                    this.asset as MediaAsset?,
                )
                (this.onAction as SearchFocusLambda).invoke(this.action as Action?)
            }

            else ->  {

                // Eligible users go to the subscription flow, the others to their ISP's redirect page
                val eligibleIspPremium = this.asset as MutableState<IspSubscriptionState>
                // In this branch the slots carry different things: asset holds the ISP state,
                // packageType the event dispatcher, onAction the unmetered flag and action the
                // chosen package. callback holds the navigator and premiumType the Context.
                val onActionClick = this.packageType as ViewModelEventDispatcher

                // Eligibility is read from the state's current value at click time, not when the
                // handler was built.
                if (eligibleIspPremium.value.isEligibleIspPremium)
                {
                    // The unmetered flag and the package currently held in the action slot are
                    // both passed to openSubscription.
                    val isUnmetered = ActionCallback.isUnmetered(this.onAction as State<Boolean>)
                    val subscriptionProduct = (this.action as MutableState<PackageType>).value
                    (this.callback as AppNavigator).openSubscription(subscriptionProduct, isUnmetered)

                } else {

                    // The redirect event is dispatched before the activity is started.
                    onActionClick.invoke(IspRedirectEvent)

                    val ispRedirectorUrl = eligibleIspPremium.value.ispRedirectorUrl
                    val data = Uri.parse(ispRedirectorUrl)

                    // This is a view intent on the parsed redirect URI, so the system picks the
                    // app that opens it.
                    val intent = Intent("android.intent.action.VIEW", data)

                    val context = this.premiumType as Context

                    context.startActivity(intent)
                }

                // The prompt-closed event follows both branches, so it is sent after either the
                // subscription route or the redirect returns.
                onActionClick.invoke(IspPromptClosedEvent)

            }

        }

    }
}
