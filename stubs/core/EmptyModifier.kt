// Bridge: the name ComposeLambdas gives the empty Modifier (Modifier's companion).
package core

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
