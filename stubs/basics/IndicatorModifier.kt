// Bridge: R8's name (basics.IndicatorModifier) for Compose foundation's IndicationModifier (internal): draws
// the content, then the indication instance over it.
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package basics

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class IndicatorModifier(private val instance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        with(instance) { drawIndication() }
    }
}
