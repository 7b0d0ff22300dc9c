package app.ui.dialog

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import app.ui.compose.LocalAppColors
import mobile.app.R

/** The fixed pieces of the app's dialogs and sheets. */
object DialogContent {
    /** The header's close (X) icon. */
    @JvmField
    val closeIcon: ComposableLambda = composableLambdaInstance(-1127352208, false) { composer: Composer, _: Int ->
        W.callComposable(composer) {
            Icon(painterResource(R.drawable.ic_close), contentDescription = "close", tint = LocalAppColors.current.iconTint)
        }
    }
}
