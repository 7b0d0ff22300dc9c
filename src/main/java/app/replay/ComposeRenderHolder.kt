package app.replay

import androidx.compose.ui.Modifier
import com.amplitude.android.sessionreplay.config.MaskLevel
import r8bridge.Hidden

/**
 * The picture of a Compose node: the texts its drawing nodes show, in order. Text is shown as stars
 * where the [maskLevel] masks it (CONSERVATIVE: all text; MEDIUM: editable text). [render] gives
 * them joined, or null when the node draws no text.
 */
class ComposeRenderHolder(
    val key: ComposeKey,
    val viewSize: ComposeResult,
    val maskLevel: MaskLevel,
    val logger: Logger?,
) : Snapshot {
    override fun render(viewCache: ViewCache, logger: SemLogger): String? =
        viewSize.nodes.mapNotNull { (node, _) -> describe(node) }.joinToString(" ").ifEmpty { null }

    private fun describe(node: Modifier.Node): String? {
        val text = textOf(node) ?: return null
        val editable = node.javaClass.name.contains("TextField")
        val masked = maskLevel == MaskLevel.CONSERVATIVE || (maskLevel == MaskLevel.MEDIUM && editable)
        return if (masked) "*".repeat(text.length) else text
    }

    private fun textOf(node: Modifier.Node): String? =
        runCatching { Hidden.get(node, "text") }.getOrNull()?.toString()
}
