/*
 * Returns the clear control for the voucher field, and it appears only while the field holds text.
 * Both variants call onValueChange with an empty string when tapped. Kind 0 uses an icon button
 * with the shared clear icon. Any other kind draws a small tinted clear icon on a circular
 * background.
 */
package app.voucher

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.ClearIcon
import theme.LocalThemeColors

/**
 * Clear action shown next to the voucher field while it holds text:
 * [kind] 0 uses an icon button, any other value a small round icon.
 */
fun VoucherInputContent(
    kind: Int,
    voucherDetails: String,
    onValueChange: (String) -> Unit,
): @Composable () -> Unit = {
    when (kind) {
        0 -> {
            // No control is drawn when the field is empty, so clearing is offered only once text
            // exists.
            if (voucherDetails.isNotEmpty()) {
                // remember keyed on onValueChange reuses the same click lambda across
                // recompositions until a new callback is passed.
                IconButton(
                    onClick = remember(onValueChange) { { onValueChange("") } },
                    content = VoucherComposables.clearButtonIcon,
                )
            }
        }
        else -> {
            if (voucherDetails.isNotEmpty()) {
                Box(
                    modifier = Modifier.background(LocalThemeColors.current.iconBackground, CircleShape),
                ) {
                    // padding(2.dp) comes before size(16.dp), so the circle is 20dp wide and the
                    // clickable area is the inner 16dp. The content description labels it for
                    // accessibility.
                    Icon(
                        imageVector = ClearIcon,
                        contentDescription = "clear text",
                        modifier = Modifier
                            .padding(2.dp)
                            .size(16.dp)
                            .clickable(onClick = remember(onValueChange) { { onValueChange("") } }),
                        tint = LocalThemeColors.current.icon,
                    )
                }
            }
        }
    }
}
