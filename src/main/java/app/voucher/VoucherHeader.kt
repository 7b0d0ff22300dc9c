/*
 * Draws a vertically centred row of a back button and the voucher title, both in the theme's text
 * colour; the arrow is flipped horizontally for right-to-left layouts, and a tap on it calls
 * navigation.
 */
package app.voucher

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import palette.appColors

/**
 * The voucher list's header while no voucher is redeemed: a back button calling [navigation] (its
 * arrow mirrored for a right-to-left [layoutDirection]) and the voucher title.
 */
@Composable
fun VoucherHeader(navigation: () -> Unit, layoutDirection: LayoutDirection, modifier: Modifier) {
    // The caller's modifier comes first, so any size or placement it sets wraps the 4 dp
    // horizontal and 8 dp vertical inset.
    Row(modifier.padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = navigation) {
            // scale(-1f, 1f) mirrors only along the x axis, so under Rtl the arrow points toward
            // the start of a right-to-left line; any other direction keeps it as drawn.
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "back",
                modifier = Modifier.scale(if (layoutDirection == LayoutDirection.Rtl) -1f else 1f, 1f),
                tint = appColors().text,
            )
        }
        // The row gives the title no weight, so it takes its own width right after the button.
        Text(
            text = stringResource(R.string.subVoucherText),
            color = appColors().text,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
