// Stand-in for Android Compose's androidx.compose.ui.platform.ComposeView (an Android view that the
// desktop Compose build lacks): a view whose Compose content is composed in a desktop Compose scene
// (ImageComposeScene) the size of the view (the display's until it is laid out), with the view's
// context as LocalContext, so a host can render it to an image and send it taps; touches the view gets
// (through its window) go on to the scene, as Android's ComposeView hands them to its content, and it
// takes a press only where its content has something to take it (so the press goes on to the views
// beneath elsewhere). The content is laid out in the direction of the view's configuration (right to
// left for Arabic), as on Android.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.jetbrains.skia.Image

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The scene the content is composed in, once setContent was called. */
    var scene: ImageComposeScene? = null
        private set

    private var content: (@Composable () -> Unit)? = null

    /** Draws the content set last, in the compiled form decompiled code calls (Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    fun Content(composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as ((androidx.compose.runtime.Composer, Int) -> Unit)?)?.invoke(composer, changed)
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        val metrics = resources.displayMetrics
        val target = scene ?: ImageComposeScene(
            width.takeIf { it > 0 } ?: metrics.widthPixels, height.takeIf { it > 0 } ?: metrics.heightPixels, Density(metrics.density, resources.configuration.fontScale), contentDirection(),
            // Effects run on the app's main thread (the main looper), as on Android.
            coroutineContext = kotlinx.coroutines.Dispatchers.Main,
        ).also { scene = it }
        target.setContent { CompositionLocalProvider(LocalContext provides context, content = content) }
    }

    /** Draws the content at [nanos] as the view's window does each frame, in the direction of the configuration now. */
    fun render(nanos: Long): Image = scene!!.apply { layoutDirection = contentDirection() }.render(nanos)

    private fun contentDirection() =
        if (resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        scene?.constraints = Constraints(maxWidth = w, maxHeight = h)
    }

    /**
     * A press, move or release on the view as the same pointer event in the scene, at the same place.
     * A press is taken only where the content takes it, as Android's ComposeView answers a touch.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val target = scene ?: return false
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> PointerEventType.Press.takeIf { takes(target, Offset(event.x, event.y)) } ?: return false
            MotionEvent.ACTION_MOVE -> PointerEventType.Move
            MotionEvent.ACTION_UP -> PointerEventType.Release
            else -> return false
        }
        target.sendPointerEvent(type, Offset(event.x, event.y), type = PointerType.Touch)
        return true
    }

    /**
     * Whether the scene takes a touch at [position]: a dialog or popup over the content takes every one
     * (it is a window of its own on Android), else the content's pointer input there does, found by
     * Compose's own hit test (internal to Compose, so reached by reflection).
     */
    private fun takes(target: ImageComposeScene, position: Offset): Boolean {
        fun field(of: Any, name: String) = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)
        val inner = field(target, "scene")
        if ((field(inner, "layers") as List<*>).isNotEmpty()) return true
        val owner = field(inner, "mainOwner").let { it.javaClass.getMethod("getOwner").invoke(it) }
        val root = Class.forName("androidx.compose.ui.node.Owner").getMethod("getRoot").invoke(owner)
        val hits = Class.forName("androidx.compose.ui.node.HitTestResult").getConstructor().newInstance()
        val packed = (position as Any).let { it.javaClass.getMethod("unbox-impl").invoke(it) }
        val boolean = Boolean::class.javaPrimitiveType
        root.javaClass.getMethod("hitTest-M_7yMNQ\$ui", Long::class.javaPrimitiveType, hits.javaClass, boolean, boolean)
            .invoke(root, packed, hits, true, true)
        return (hits as List<*>).isNotEmpty()
    }
}
