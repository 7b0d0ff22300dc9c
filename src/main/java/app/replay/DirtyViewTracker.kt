/*
 * Rebuilds the set of hash codes of views whose isDirty flag is set before each draw pass, walking
 * down from a root that is held only weakly.
 */
package app.replay

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.iterator
import java.lang.ref.WeakReference

/**
 * Tracks which Android [View]s have been marked dirty since the last pre-draw pass.
 */
internal class DirtyViewTracker(rootView: View) : ViewTreeObserver.OnPreDrawListener {
    private val rootView: WeakReference<View> = WeakReference(rootView)
    /**
     * Holds hash codes rather than views, so no entry keeps a view alive, and lookups must use
     * View.hashCode().
     */
    val dirtyViews: MutableSet<Int> = mutableSetOf()

    fun collectDirtyViews(view: View) {
        if (view.isDirty) {
            dirtyViews.add(view.hashCode())
        }
        if (view is ViewGroup) {
            for (child in view) {
                collectDirtyViews(child)
            }
        }
    }

    override fun onPreDraw(): Boolean {
        dirtyViews.clear()
        rootView.get()?.let { view ->
            collectDirtyViews(view)
        }
        // Returning true lets the draw go ahead.
        return true
    }
}
