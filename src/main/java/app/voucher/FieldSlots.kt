package app.voucher

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mobile.app.R

/** The number field's slots: its placeholder ("Phone number"); no leading icon. */
object FieldSlots {
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.phone_number)) }
    val leadingIcon: (@Composable () -> Unit)? = null
}
