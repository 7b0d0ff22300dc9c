package app.replay

/** The dirty-view trackers of the view trees the masking follows, by their tree observer's hash ([kind] 0: pre-draw trackers). */
internal class ObserverStore(@Suppress("UNUSED_PARAMETER") kind: Int) {
    val observersByHash: MutableMap<Int, DirtyViewTracker> = java.util.concurrent.ConcurrentHashMap()
}

/** Once [view] leaves its window, its tree's tracker stops listening and is dropped from [observers]. */
internal class TrackerDetachListener(
    private val view: android.view.View,
    private val tracker: DirtyViewTracker,
    private val observers: ObserverStore,
    private val hash: Int,
) : android.view.View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: android.view.View) = Unit

    override fun onViewDetachedFromWindow(v: android.view.View) {
        view.viewTreeObserver.removeOnPreDrawListener(tracker)
        observers.observersByHash.remove(hash)
        view.removeOnAttachStateChangeListener(this)
    }
}

/** Whether [this] shows something secret: a password field. */
internal fun android.view.View.isSensitive(): Boolean {
    if (this !is android.widget.TextView) return false
    val type = android.text.InputType.TYPE_MASK_CLASS or android.text.InputType.TYPE_MASK_VARIATION
    val variation = inputType and type
    return variation == (android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
        variation == (android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
        variation == (android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD)
}

/** The masking's pool of bitmaps (20 MB). */
internal val ConstantSupplier.Companion.BITMAP_POOL_FACTORY: () -> BitmapPool get() = { BitmapPool(20 * 1024 * 1024) }

/** The mask level the masking starts from when the config names none. */
internal object MaskStrategySupplier {
    val DEFAULT: () -> com.amplitude.android.sessionreplay.config.MaskLevel = { com.amplitude.android.sessionreplay.config.MaskLevel.LIGHT }
}
