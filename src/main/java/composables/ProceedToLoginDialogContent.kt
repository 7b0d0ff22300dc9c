package composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import app.ui.compose.LocalAppColors
import mobile.app.R

/** The fixed pieces of the proceed-to-login dialog: the close icon of its header. */
object ProceedToLoginDialogContent {
    /** The header's close (X) icon. */
    @JvmField
    val closeIcon: ComposableLambda = composableLambdaInstance(1417215385, false) { composer: Composer, _: Int ->
        W.callComposable(composer) {
            Icon(painterResource(R.drawable.ic_close), contentDescription = "close", tint = LocalAppColors.current.iconTint)
        }
    }
}
