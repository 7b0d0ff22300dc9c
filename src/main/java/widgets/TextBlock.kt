package widgets

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.LocalAppColors

/** [text], a tap runs [onClick]; with the explicit Composer of decompiled code. */
@Suppress("UNUSED_PARAMETER")
fun TextBlock(text: String, onClick: Function0<*>, composer: Composer, changed: Int) =
    W.callComposable(composer) {
        Text(text, Modifier.clickable { onClick() }, color = LocalAppColors.current.onBackground)
    }
