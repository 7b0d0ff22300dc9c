/*
 * Renders one entry of a string option list inside a lazy list as clickable text that reports its
 * index and highlights itself when it is the selected entry.
 */
package app.player.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors

@Composable
fun LazyItemScope.LazyOptionItem(options: List<String>, index: Int, contentPadding: PaddingValues, onSelect: (Int) -> Unit, tag: String, selectedIndex: Int) {
    // Throws if index is outside options.
    val text = options[index]
    // Remembered per onSelect and index so recompositions reuse one click action; clicking calls
    // onSelect(index).
    val onClick = remember(onSelect, index) { OptionClickAction(onSelect, index, 0) }
    // Test tags are one-based: index 0 with tag "x" gives "x_1".
    val modifier = Modifier.padding(contentPadding).clickable(onClick = onClick).testTag(tag + "_" + (1 + index))
    // The selected entry uses the accent color; the others use the content color at 80% opacity.
    val color = if (selectedIndex == index) LocalAppColors.current.accentColor else LocalAppColors.current.contentColor.copy(alpha = 0.8f)
    val style = MaterialTheme.typography.body1

    Text(
        text = text,
        modifier = modifier,
        color = color,
        lineHeight = 28.sp,
        style = style,
    )
}
