package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors

/** The label/value rows of the subscription details. */
object InfoRows {
    /**
     * One row: an optional icon ([iconRes]), the [label] with [value] under it, an optional [detail]
     * (the amount) at the end and an optional [trailing] composable after it. [highlighted] draws the
     * label in the accent colour. A set bit n of [defaults] leaves argument n at its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun infoRow(
        modifier: Modifier?, label: String, value: String, highlighted: Boolean, trailing: Any?, detail: String?,
        iconRes: Int?, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        val colors = LocalAppColors.current
        Row(
            (modifier ?: Modifier).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (defaults and 64 == 0 && iconRes != null) Image(painterResource(iconRes), null, Modifier.size(24.dp))
            Column(Modifier.weight(1f)) {
                Text(label, color = if (defaults and 8 == 0 && highlighted) colors.accent else colors.textPrimary, fontSize = 14.sp,
                    fontWeight = FontWeight.W500)
                if (value.isNotEmpty()) Text(value, color = colors.inactive, fontSize = 14.sp)
            }
            if (defaults and 32 == 0 && detail != null) Text(detail, color = colors.textPrimary, fontSize = 14.sp)
            if (defaults and 16 == 0 && trailing != null) {
                if (trailing is ComposableLambda) trailing.invoke(currentComposer, 0) else (trailing as @Composable () -> Unit)()
            }
        }
    }
}
