package app.views

import android.view.View
import app.replay.ViewNodeMapper
import app.replay.ViewSnapshot
import app.replay.hierarchy.HierarchyNode
import app.replay.hierarchy.ViewNode

/**
 * The view walk's per-view steps, by [kind]: 6, a new capture id for view [first] (its id is dropped
 * once the view leaves its window, so a view keeps its id while it lives); 8, a child view of snapshot
 * [first] queued under it.
 */
class ViewIdLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (View) -> HierarchyNode {
    override fun invoke(view: View): HierarchyNode {
        check(kind == 8) { "no child step $kind" }
        return ViewNode(view, first as ViewSnapshot)
    }

    /** Kind 6: the view got capture id [id]. */
    fun invoke(id: Int) {
        check(kind == 6) { "no id step $kind" }
        val view = first as View
        val ids = (second as ViewNodeMapper).resolver.viewIds.value
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            override fun onViewDetachedFromWindow(v: View) {
                ids.remove(System.identityHashCode(view), id)
                view.removeOnAttachStateChangeListener(this)
            }
        })
    }
}
