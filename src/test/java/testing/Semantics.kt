package testing

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** The semantics of what the scene shows: its main layer, then its dialogs' (ImageComposeScene keeps them to itself). */
fun ImageComposeScene.semanticsOwners(): List<SemanticsOwner> {
    fun field(of: Any, name: String) = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)
    fun semantics(owner: Any) = owner.javaClass.getMethod("getSemanticsOwner").invoke(owner) as SemanticsOwner
    val inner = field(this, "scene")
    return listOf(semantics(field(inner, "mainOwner"))) + (field(inner, "layers") as List<*>).map { semantics(field(it!!, "owner")) }
}

/** Every (unmerged) semantics node the scene shows. */
fun ImageComposeScene.nodes(): List<SemanticsNode> = semanticsOwners().flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }

/** The test tags and texts the scene shows. */
fun ImageComposeScene.texts(): List<String> = nodes().flatMap { node ->
    listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag)) + node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
