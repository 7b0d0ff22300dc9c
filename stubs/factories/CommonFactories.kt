// Bridge: R8's name (factories.CommonFactories) for ktor's ParametersBuilder() and Compose
// foundation's LazyVerticalGrid, reached with an explicit Composer from decompiled code.
package factories

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.ktor.http.ParametersBuilder

@Suppress("UNCHECKED_CAST")
object CommonFactories {
    @JvmStatic
    fun newParametersBuilder(): ParametersBuilder = ParametersBuilder()

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content); a null argument takes the
     * grid's default.
     */
    @JvmStatic
    fun lazyGrid(
        columns: GridCells,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        // Only bit 8 of defaults is read, and changed is ignored. A null argument picks the grid's
        // default here, whereas compiled Compose code picks each default from its bit in defaults.
        LazyVerticalGrid(
            columns = columns,
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyGridState(),
            contentPadding = contentPadding ?: PaddingValues(),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
            horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            // userScrollEnabled defaults to true (bit 8 of defaults).
            userScrollEnabled = userScrollEnabled || defaults and 0x100 != 0,
            content = content as LazyGridScope.() -> Unit,
        )
    }
}
