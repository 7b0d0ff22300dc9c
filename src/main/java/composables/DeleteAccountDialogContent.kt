package composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.compose.LocalAppColors
import mobile.app.R

/** The fixed pieces of the delete-account dialog: the close icon of its header and its cancel label. */
object DeleteAccountDialogContent {
    /** The header's close (X) icon. */
    @JvmField
    val closeIcon: ComposableLambda = composableLambdaInstance(-1540436546, false) { composer: Composer, _: Int ->
        W.callComposable(composer) {
            Icon(painterResource(R.drawable.ic_close), contentDescription = "close", tint = LocalAppColors.current.iconTint)
        }
    }

    /** The cancel button's label (the content of a button's row). */
    @JvmField
    val cancelLabel: ComposableLambda = composableLambdaInstance(-1100950839, false) { _: RowScope, composer: Composer, _: Int ->
        W.callComposable(composer) { Text(stringResource(R.string.cancel), color = LocalAppColors.current.textPrimary) }
    }
}
