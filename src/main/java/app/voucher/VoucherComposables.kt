package app.voucher

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import icons.ClearIcon
import theme.LocalThemeColors

/** The voucher screen's shared icon contents. */
object VoucherComposables {
    /** The voucher field's clear button icon. */
    val clearButtonIcon: @Composable () -> Unit = {
        Icon(imageVector = ClearIcon, contentDescription = "clear text", tint = LocalThemeColors.current.icon)
    }

    /** The voucher bottom sheet's close button icon. */
    val closeButtonIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Close, contentDescription = "close", tint = LocalThemeColors.current.icon)
    }
}
