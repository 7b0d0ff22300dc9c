// Stand-in for androidx.activity's OnBackPressedDispatcher (androidx.activity, an Android AAR not
// usable here): the last added enabled callback takes a back press; with none, the fallback runs
// (the activity's own back handling, which finishes it).
package androidx.activity

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    internal var dispatcher: OnBackPressedDispatcher? = null

    abstract fun handleOnBackPressed()

    fun remove() {
        dispatcher?.callbacks?.remove(this)
        dispatcher = null
    }
}

class OnBackPressedDispatcher(private val fallback: () -> Unit) {
    internal val callbacks = ArrayDeque<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callbacks.addLast(callback)
        callback.dispatcher = this
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        callbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed() ?: fallback()
    }
}

interface OnBackPressedDispatcherOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
