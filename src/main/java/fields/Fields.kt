package fields

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import focus.FocusTarget

/** The search screen's field: its text, its hint, focus through [focus]; each change goes to [onChange]. */
@Suppress("UNCHECKED_CAST")
object Fields {
    @JvmStatic
    fun searchField(
        value: String, onChange: Function1<*, *>, focus: FocusTarget, hint: String, modifier: Modifier, trailing: Any?,
        composer: Composer, changed: Int,
    ) = W.callComposable(composer) {
        TextField(
            value, onChange as (String) -> Unit, modifier.focusRequester(focus).testTag("search_field"),
            placeholder = { Text(hint) }, singleLine = true,
        )
    }
}
