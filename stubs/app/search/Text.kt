// Bridge: the decompiler's name (app.search.Text) for Compose material's Text(text, color, style),
// as the subscription CTA and button labels call it.
package app.search

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun Text(text: String, color: Color = Color.Unspecified, style: TextStyle = LocalTextStyle.current) {
    androidx.compose.material.Text(text = text, color = color, style = style)
}
