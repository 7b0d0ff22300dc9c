/*
 * Provides the two building blocks of the settings screens: a title bar with a back control, and a
 * titled row with an optional value. Both take a test tag so tests can find them. Colors come from
 * LocalAppColors, except the row title, which uses MenuItemTextColor.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors
import mobile.app.R
import modifiers.mirrorForRtl
import theme.MenuItemTextColor

/** The title bar of the settings screens: a back mark (tag "<tag>_back") and the title. */
@Composable
internal fun SettingsTopBar(title: String, tag: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The null content description leaves the icon unannounced to accessibility services. The
        // clickable comes after size, so the tap area is the 24dp icon only. With tag
        // "settings_screen" the test tag becomes "settings_screen_back".
        Icon(
            painterResource(R.drawable.ic_arrow_forward), null,
            Modifier.size(24.dp).mirrorForRtl().clickable(onClick = onBack).testTag("${tag}_back"),
            tint = LocalAppColors.current.onBackground,
        )
        Spacer(Modifier.width(12.dp))
        Text(title, color = LocalAppColors.current.onBackground, fontSize = 22.sp)
    }
}

/** One row: its title, its value (if any) at the end, tappable when [onClick] is given. */
@Composable
internal fun SettingsRow(title: String, tag: String, value: String = "", onClick: (() -> Unit)? = null) {
    // Without onClick no clickable is applied, so the row has no ripple and no click semantics.
    // Because it comes before padding, the whole padded row takes taps.
    val modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    // SpaceBetween puts the title at the start and any value at the far end of the full-width row.
    Row(
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp).testTag(tag),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = MenuItemTextColor, fontSize = 18.sp)
        // An empty value, the default, draws nothing. Rows such as language then show only their
        // title.
        if (value.isNotEmpty()) Text(value, color = LocalAppColors.current.inactive, fontSize = 16.sp)
    }
}
