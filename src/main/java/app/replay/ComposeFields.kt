package app.replay

import androidx.compose.ui.Modifier
import java.lang.reflect.Field

/**
 * Compose UI fields the capture reads by reflection, opened on first use; null where the field
 * cannot be found.
 */
object ComposeFields {
    /** Modifier.Node's `child`: the next node of its chain. */
    val wrappedModifierField: Lazy<Field?> = lazy {
        runCatching { Modifier.Node::class.java.getDeclaredField("child").apply { isAccessible = true } }.getOrNull()
    }

    /** LayoutNode's `nodes`: the node chain of its modifiers. */
    val layoutNodeField: Lazy<Field?> = lazy {
        runCatching { ComposeReflection.layoutNodeClass.value!!.getDeclaredField("nodes").apply { isAccessible = true } }.getOrNull()
    }

    /** NodeChain's `head`: the outermost modifier node. */
    val modifierNodeField: Lazy<Field?> = lazy {
        runCatching { Class.forName("androidx.compose.ui.node.NodeChain").getDeclaredField("head").apply { isAccessible = true } }.getOrNull()
    }
}
