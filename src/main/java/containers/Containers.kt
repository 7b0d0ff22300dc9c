/*
 * Adapts two composables for callers that pass an explicit Composer and untyped functions. Each
 * static method casts the function it gets to the Compose type it needs and draws through
 * W.callComposable. The casts are unchecked, so a function of another shape fails only when it
 * runs.
 */
package containers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.cms.LocaleData
import control.Controller
import holder.StateHolder

/** The screens' rows and containers: a language row, and the nav host's container. */
@Suppress("UNCHECKED_CAST")
object Containers {
    /** One locale: a radio button and its name; a tap chooses its code ([onSelect]). */
    @JvmStatic
    fun languageRow(locale: LocaleData, selected: Boolean, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        W.callComposable(composer) { LanguageRow(locale, selected, onSelect as (String) -> Unit) }

    /** The nav host's content, its saved state kept under the current destination's entry. */
    @JvmStatic
    fun hostContainer(controller: Controller, holder: StateHolder, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        W.callComposable(composer) {
            // With no current back-stack entry, the key falls back to "host", so all such content
            // shares one saved-state slot. Each new entry id gets its own saved state.
            holder.SaveableStateProvider(controller.currentBackStackEntry?.id ?: "host", content as @Composable () -> Unit)
        }
}

/**
 * The row's click and the radio button's click both send the same locale code, so a tap anywhere
 * on the row picks it. The caller decides which row is selected.
 */
@Composable
private fun LanguageRow(locale: LocaleData, selected: Boolean, onSelect: (String) -> Unit) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().clickable { onSelect(locale.code) }.padding(vertical = 12.dp).testTag("language_${locale.code}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected, onClick = { onSelect(locale.code) },
            colors = RadioButtonDefaults.colors(selectedColor = colors.accent, unselectedColor = colors.inactive),
        )
        Text(locale.displayName, color = colors.onBackground, fontSize = 18.sp)
    }
}
