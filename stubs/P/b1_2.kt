// Bridge: R8's name for Compose material3's ExposedDropdownMenuBoxScope and its member a, the
// scope's ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, content), reached
// with an explicit Composer from decompiled code.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package P

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

typealias b1_2 = ExposedDropdownMenuBoxScope

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ExposedDropdownMenuBoxScope.a(
    expanded: Boolean, onDismissRequest: Function0<*>?, modifier: Modifier?, scrollState: ScrollState?,
    content: ComposableLambda?, composer: Composer?, changed: Int,
) = W.callComposable(composer!!) {
    ExposedDropdownMenu(
        expanded,
        onDismissRequest as () -> Unit,
        modifier ?: Modifier,
        scrollState ?: androidx.compose.foundation.rememberScrollState(),
    ) { content?.invoke(this, currentComposer, 0) }
}
