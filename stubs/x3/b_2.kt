// Bridge: R8's name for the consent sheet's content as ComposableAdapter restarts it (a:
// app.consent.ui.ConsentContent(consentStatus, cloudinaryUrl, onAccept, onDecline)), reached with an
// explicit Composer.
package x3

import androidx.compose.runtime.Composer
import app.consent.ui.ConsentContent
import app1001.common.domain.model.consent.ConsentUserResponse

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object b_2 {
    @JvmStatic
    fun a(response: ConsentUserResponse?, cloudinaryUrl: String?, onAccept: Function0<*>?, onDecline: Function1<*, *>?, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) { ConsentContent(response!!, cloudinaryUrl.orEmpty(), onAccept as () -> Unit, onDecline as (Boolean) -> Unit) }
}
