/*
 * Supplies the row content for two buttons: a cancel label in the theme accent color, and a
 * call-to-action showing a reset icon followed by the send-verification label. Both are RowScope
 * extensions, so they can be passed directly as a button's content lambda. Their colors are read
 * from LocalThemeColors at composition time, so they follow the current theme.
 */
package app.resetpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import theme.LocalThemeColors
import androidx.compose.material3.i
import androidx.compose.ui.text.font.d

@Composable
internal fun RowScope.TextButtonContent() = Text(
    stringResource(R.string.cancel),
    color = LocalThemeColors.current.accent,
    fontSize = 16.sp,
    style = MaterialTheme.typography.i
)

@Composable
internal fun RowScope.CtaButtonContent() = Row(
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // The content description is null because the text label beside the icon already describes the
    // action.
    Icon(
        painterResource(R.drawable.ic_reset),
        contentDescription = null,
        tint = LocalThemeColors.current.primary
    )

    // Font padding is excluded so the 16sp text lines up vertically with the icon in the centered
    // row.
    Text(
        stringResource(R.string.cta_send_verification),
        textAlign = TextAlign.Center,
        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.d, platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
}
