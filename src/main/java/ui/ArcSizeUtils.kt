package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import auth.AuthStateSource

/** The detail routes' state helper. */
object ArcSizeUtils {
    /** [flow]'s current value as Compose state, recomposing on each new one. */
    fun collectState(flow: AuthStateSource, composer: Composer): State<*> =
        W.callComposable(composer) { app.common.ArcSizeUtils.collectState(flow) }
}
