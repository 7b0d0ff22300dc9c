package replay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.replay.ImageProcessor
import app.replay.Logger
import app.replay.ViewNode
import app.replay.ViewSnapshot
import app.replay.SessionReplayConfig2
import app.replay.SnapshotBuilder
import app.replay.ViewMaskResolver
import app.replay.hierarchy.ComposeHierarchyNode
import app.replay.hierarchy.HierarchyNode
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsOwner
import com.amplitude.android.sessionreplay.config.MaskLevel
import java.io.ByteArrayOutputStream
import java.util.WeakHashMap

/**
 * Captures a view tree one view at a time (breadth first): each call takes the head of the queue,
 * turns it into a [ViewNode] under its parent's node and queues its children.
 *
 * Masking: a view tagged "amp-mask" or "amp-unmask" sets the mask for itself and its subtree; an
 * inherited "amp-mask" always wins. Without either, the privacy level decides (LIGHT: password
 * fields, MEDIUM: every input, CONSERVATIVE: every text). A masked text is sent as stars, a masked
 * image not at all. A view tagged "amp-block" is sent as an empty box, without its children.
 *
 * An activity's Compose UI is captured under its root view through the Compose-aware path
 * ([SnapshotBuilder]: its layout nodes, a Compose "amp-mask" tag masking the node's text), and an
 * unmasked WebView gets the rrweb bridge that records its page ([SnapshotBuilder] with the replay's
 * WebView tracker).
 */
class Snapshot(
    private val logger: Logger,
    private val viewCache: ViewCache,
    private val webViewManager: WebViewManager,
) {
    /** Each view keeps its node id for as long as it lives, so diffs can match it. */
    private val ids = WeakHashMap<View, Int>()

    private val builder by lazy {
        SnapshotBuilder(SessionReplayConfig2(logger), ViewMaskResolver(viewCache.privacyConfig, logger), webViewManager)
    }

    fun warmUp() {
        // Loads the widget classes the walk checks against, off the main thread.
        listOf(TextView::class.java, EditText::class.java, ImageView::class.java, WebView::class.java)
    }

    fun processNext(queue: ArrayDeque<PendingView>): ViewNode {
        val (view, parent) = queue.removeFirst().let { it.view to it.parent }
        val tag = view.tag as? String
        val own = tag?.takeIf { it == "amp-mask" || it == "amp-unmask" }
        val inherited = parent?.mask
        val mask = when {
            inherited == null -> own
            inherited == "amp-mask" -> "amp-mask"
            else -> own ?: inherited
        }
        val blocked = tag == "amp-block"
        val masked = when (mask) {
            "amp-mask" -> true
            "amp-unmask" -> false
            else -> when (viewCache.privacyConfig.maskLevel) {
                MaskLevel.LIGHT -> isPassword(view)
                MaskLevel.MEDIUM -> isPassword(view) || view is EditText
                MaskLevel.CONSERVATIVE -> view is TextView
            }
        }
        val x: Int
        val y: Int
        if (parent == null) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            x = location[0]
            y = location[1]
        } else {
            x = view.left - (view.parent as? View)?.scrollX.orZero()
            y = view.top - (view.parent as? View)?.scrollY.orZero()
        }
        val text = (view as? TextView)?.text?.toString()?.takeUnless { blocked }
        val node = ViewNode(
            synchronized(ids) { ids.getOrPut(view) { NodeIds.next() } },
            view.javaClass.simpleName,
            view.javaClass.name,
            masked,
            mask,
            x,
            y,
            view.z,
            view.width,
            view.height,
            view.scrollX,
            view.scrollY,
            (view.background as? ColorDrawable)?.color,
            if (text != null && masked) "*".repeat(text.length) else text,
            mutableListOf(),
            blocked,
            parent?.id,
        )
        parent?.children?.add(node)
        if (view is WebView && mask == "amp-unmask" && !blocked) trackWebView(view, parent)
        if (parent == null && !blocked) composeRoot(view)?.let { captureCompose(it, node) }
        if (!blocked && !masked && view is ImageView) {
            view.drawable?.let { drawable ->
                node.postProcessing.processor = ImageProcessor { cache, log ->
                    cache.cache.get(System.identityHashCode(drawable)) ?: draw(drawable, node, cache, log)
                        ?.also { cache.cache.put(System.identityHashCode(drawable), it) }
                }
            }
        }
        if (!blocked && view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child.visibility == View.VISIBLE) queue.addLast(PendingView(child, node))
            }
        }
        return node
    }

    /** Puts the rrweb bridge on [view] and injects the script into its page (once per page). */
    private fun trackWebView(view: WebView, parent: ViewNode?) {
        builder.idMapper.privacyConfig = viewCache.privacyConfig
        val parentSnapshot = parent?.let { ViewSnapshot(id = it.id, name = it.name, isBlocked = false, x = 0, y = 0, width = 0, height = 0, mask = it.mask) }
        builder.buildSnapshot(kotlin.collections.ArrayDeque(listOf<HierarchyNode>(app.replay.hierarchy.ViewNode(view, parentSnapshot))))
    }

    /** The root layout node of the Compose UI the activity of [view] shows, if it shows one. */
    private fun composeRoot(view: View): LayoutInfo? {
        // A window's root view has the window's context; the content view has the activity's.
        val contexts = listOfNotNull(view.context, view.findViewById<View>(android.R.id.content)?.context)
        val activity = contexts.flatMap { context -> generateSequence(context) { (it as? ContextWrapper)?.baseContext }.toList() }
            .firstOrNull { it is ComponentActivity } as ComponentActivity? ?: return null
        val scene = activity.composeScene ?: return null
        return runCatching {
            fun field(of: Any, name: String) = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)
            val owner = field(field(scene, "scene"), "mainOwner")
            (owner.javaClass.getMethod("getSemanticsOwner").invoke(owner) as SemanticsOwner).unmergedRootSemanticsNode.layoutInfo
        }.getOrNull()
    }

    /** Walks the Compose UI from [root] breadth first and hangs what it shows under [node]. */
    private fun captureCompose(root: LayoutInfo, node: ViewNode) {
        builder.idMapper.privacyConfig = viewCache.privacyConfig
        val top = ViewSnapshot(id = node.id, name = node.name, isBlocked = false, x = 0, y = 0, width = node.width, height = node.height, mask = node.mask)
        val queue = kotlin.collections.ArrayDeque<HierarchyNode>(listOf(ComposeHierarchyNode(root, top, node.id, Offset.Zero)))
        while (queue.isNotEmpty()) builder.buildSnapshot(queue)
        top.children.forEach { node.children.add(composeNode(it, top)) }
    }

    /** A captured layout node as a replay node (its position within [parent]); text under "amp-mask" is sent as stars. */
    private fun composeNode(snapshot: ViewSnapshot, parent: ViewSnapshot): ViewNode {
        val masked = snapshot.mask == "amp-mask"
        val text = if (snapshot.isBlocked) null else snapshot.renderer.value?.render(viewCache, logger)
        val node = ViewNode(
            snapshot.id, snapshot.name, "androidx.compose.ui.node.LayoutNode", masked, snapshot.mask,
            snapshot.x - parent.x, snapshot.y - parent.y, snapshot.z, snapshot.width, snapshot.height, 0, 0,
            snapshot.backgroundColor, if (text != null && masked) "*".repeat(text.length) else text,
            mutableListOf(), snapshot.isBlocked, parent.id,
        )
        snapshot.children.forEach { node.children.add(composeNode(it, snapshot)) }
        return node
    }

    private fun isPassword(view: View): Boolean {
        if (view !is TextView) return false
        val variation = view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        return variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
            variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
            variation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    }

    private fun draw(drawable: android.graphics.drawable.Drawable, node: ViewNode, cache: ViewCache, log: Logger): String? {
        if (node.width <= 0 || node.height <= 0) return null
        val bitmap = cache.bitmapPool.obtain(node.width, node.height)
        return try {
            bitmap.eraseColor(0)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, node.width, node.height)
            drawable.draw(canvas)
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        } catch (e: Throwable) {
            log.warn("Error drawing image: ${e.message}")
            null
        } finally {
            cache.bitmapPool.release(bitmap)
        }
    }

    private fun Int?.orZero() = this ?: 0
}
