package app.replay

import androidx.compose.ui.Modifier

/** Returns the next node in a modifier node chain, read by reflection. */
class ComposeWrapperExtractor : (Modifier.Node) -> Modifier.Node? {
    /**
     * Any reflection failure or non-node value yields null, which ends the chain walk.
     */
    override fun invoke(it: Modifier.Node): Modifier.Node? = runCatching {
        val wrappedViewField = ComposeFields.wrappedModifierField.value
        val nextModifier = wrappedViewField?.get(it)
        nextModifier as? Modifier.Node
    }.getOrNull()

    companion object {
        @JvmField
        val instance = ComposeWrapperExtractor()
    }
}
