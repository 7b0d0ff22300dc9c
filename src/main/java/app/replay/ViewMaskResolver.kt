package app.replay

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.collection.LruCache
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import ui.AttachListener

class ViewMaskResolver(
    var privacyConfig: PrivacyConfig,
    val logger: Logger?,
) {
    /**
     * Keyed by the color argument, not the view; holds at most 1000 entries.
     */
    private val viewCache = LruCache<Int, ViewSnapshot2>(1000)
    private val bitmapPool: BitmapPool by lazy(ConstantSupplier.BITMAP_POOL_FACTORY)
    private val maskStrategy by lazy(MaskStrategySupplier.DEFAULT)
    private val observers = ObserverStore(0)

    /** The capture's id of each view and layout node, by identity hash. */
    val viewIds: Lazy<MutableMap<Int, Int>> = lazy { java.util.concurrent.ConcurrentHashMap<Int, Int>() }

    /** The render holders of the Compose nodes, by their capture id. */
    val composeRenderCache = LruCache<Int, Any>(1000)

    /** The privacy rules in force. */
    val config: PrivacyConfig get() = privacyConfig

    fun resolveMask(view: View, color: Int, checkSum: String?): ViewSnapshot2 {
        val cachedView = viewCache[color] as? ViewSnapshot2
        // One tracker per view tree observer hash, shared by every view under that observer.
        val dirtyViewsHash = view.viewTreeObserver.hashCode()
        val dirtyViewsTracker = observers.observersByHash[dirtyViewsHash] ?: run {
            // Create new tracker if it doesn't exist
            val newTracker = DirtyViewTracker(view)
            if (view.isAttachedToWindow) {
                // Already attached, so we need to manually add the listener
                view.viewTreeObserver.addOnPreDrawListener(newTracker)
            } else {
                // Manually add observer holder on attach, so that the listener is added onAttachedToWindow
                view.addOnAttachStateChangeListener(AttachListener(1, view, newTracker))
            }
            // Rechecked after registering: if the view is detached, the pre-draw listener is
            // removed again.
            if (!view.isAttachedToWindow) {
                // Edge case where View was already detached by the time we're processing, so we need to remove the listener
                // that was added above
                view.viewTreeObserver.removeOnPreDrawListener(newTracker)
                observers.observersByHash.remove(dirtyViewsHash)
            } else {
                view.addOnAttachStateChangeListener(TrackerDetachListener(view, newTracker, observers, dirtyViewsHash))
            }
            // Put in map
            observers.observersByHash[dirtyViewsHash] = newTracker
            newTracker // Return new tracker
        }

        // Removing clears the dirty mark, so later calls see the view clean until it is marked
        // again.
        val isDirty = dirtyViewsTracker.dirtyViews.remove(view.hashCode())
        if (cachedView != null && isNotChanged(cachedView, isDirty = isDirty, maskCaptureNanoTime = System.currentTimeMillis())) {
            return cachedView
        }

        // The amp-unmask and amp-mask checksums override the mask level; any unlisted level never
        // masks.
        val shouldMask = when {
            checkSum == "amp-unmask" -> false
            checkSum == "amp-mask" -> true
            else -> when (privacyConfig.maskLevel) {
                MaskLevel.LIGHT -> view.isSensitive()
                MaskLevel.MEDIUM -> view.isSensitive() || view is EditText
                MaskLevel.CONSERVATIVE -> view.isSensitive() || view is TextView || view is EditText
                else -> false
            }
        }

        val maskedView = ViewSnapshot2(view, logger, bitmapPool, shouldMask, System.currentTimeMillis())
        viewCache.put(color, maskedView)
        return maskedView
    }

    private fun isNotChanged(cachedView: ViewSnapshot2, isDirty: Boolean, maskCaptureNanoTime: Long): Boolean = when (cachedView.captureKind) {
        // Reused when clean, or when dirty but within latencyMs of capture: captured at 1000,
        // latency 200, now 1150 is reused.
        CaptureKind.THROTTLED -> !isDirty || maskCaptureNanoTime - cachedView.captureTimeNanos <= cachedView.latencyMs
        CaptureKind.ON_CHANGE -> !isDirty
        // Timed and polled captures expire after 1000 regardless of dirtiness; a capture with no
        // kind is always reused.
        CaptureKind.TIMED,
        CaptureKind.POLLED -> (maskCaptureNanoTime - cachedView.captureTimeNanos) <= 1000L
        null -> true
    }
}

/** The form the snapshot builder calls: the view's capture id keys its cached picture, [maskValue] is its mask class. */
fun ViewMaskResolver.resolveMask(view: View, viewId: Int, maskValue: String?): Snapshot = resolveMask(view, viewId, maskValue)
