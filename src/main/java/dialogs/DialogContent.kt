package dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

/** A dialog's button contents. */
object DialogContent {
    /** The confirm button's label: OK. */
    @JvmField
    val LABEL: ComposableLambda = composableLambdaInstance(-1, false, @Composable { _: RowScope ->
        Text(stringResource(android.R.string.ok))
    })
}
