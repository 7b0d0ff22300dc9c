// Bridge: R8's names (dialog.AlertDialogHost, dialog.dialogColors) for Compose material3's Card(modifier, shape,
// colors, border, content) and CardDefaults.cardColors(containerColor); the content in its compiled form.
package dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
@Composable
fun AlertDialogHost(modifier: Modifier, shape: Shape, colors: CardColors, border: BorderStroke?, content: Function3<*, *, *, *>) =
    Card(modifier, shape, colors, border = border) { (content as (ColumnScope, Composer, Int) -> Any?)(this, currentComposer, 0) }

@Composable
fun dialogColors(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)
