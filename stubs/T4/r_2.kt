// Stand-in: R8's name (T4.r_2) for the session replay's Compose reflection (the replay SDK is not served):
// `f` the lazily found getter of a layout node's children (LayoutNode's internal get_children), null
// where the Compose UI build has none.
package T4

import java.lang.reflect.Method

object r_2 {
    @JvmField
    val f: Lazy<Method?> = lazy {
        runCatching {
            Class.forName("androidx.compose.ui.node.LayoutNode").getMethod("get_children\$ui").apply { isAccessible = true }
        }.getOrNull()
    }
}
