// Bridge: R8's constructor of Compose foundation's BoxWithConstraintsScopeImpl (internal): the scope of
// BoxWithConstraints' content, its constraints in dp through the measure scope's density, and the BoxScope
// of an inlined Box.
package app.ui.actions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class ConstrainedScope(private val density: Density, override val constraints: Constraints) :
    BoxWithConstraintsScope, BoxScope by androidx.compose.foundation.layout.b_2.a {
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp
        get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp
        get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
