package common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mobile.app.R
import payment.PaymentStatusInfo

/** Composables several screens share, called with an explicit Composer. */
object CommonComposables {
    /** rememberSaveableStateHolder(). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberStateHolder(composer: Composer): SaveableStateHolder = W.callComposable(composer) { rememberSaveableStateHolder() }

    /** The payment status screen's header: the app's logo above the status texts. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun statusHeader(modifier: Modifier?, status: PaymentStatusInfo, composer: Composer, changed: Int) = W.callComposable(composer) {
        Image(painterResource(R.drawable.logo), null, (modifier ?: Modifier).padding(bottom = 24.dp).size(96.dp))
    }
}
