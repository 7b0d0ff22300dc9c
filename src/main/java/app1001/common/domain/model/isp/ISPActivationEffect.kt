package app1001.common.domain.model.isp

import app1001.common.domain.model.subscription.ISPActivationResponse

/** One-off results of a partner activation that the screen acts on (close the dialog, open the content). */
sealed interface ISPActivationEffect {
    data object OnOsnActivationSuccess : ISPActivationEffect
    data object OnTodActivationSuccess : ISPActivationEffect
    data class OnActivateViaIsp(val response: ISPActivationResponse) : ISPActivationEffect
}
