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
 */
class Snapshot(
    private val logger: Logger,
    private val viewCache: ViewCache,
    private val webViewManager: WebViewManager,
) {
    /** Each view keeps its node id for as long as it lives, so diffs can match it. */
    private val ids = WeakHashMap<View, Int>()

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
