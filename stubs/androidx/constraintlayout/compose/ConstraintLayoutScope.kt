// Stand-in for ConstraintLayout for Compose's ConstraintLayoutScope (not served; see ConstrainScope.kt):
// the references a layout's children are made with (createRefs, renewed by reset) and constrainAs, which
// keeps a child's constraints by its reference and tags the child with the reference's id.
package androidx.constraintlayout.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

class ConstraintLayoutScope {
    /** The constraints given to each child, by its reference's id. */
    val constraints = LinkedHashMap<Any, ConstrainScope>()

    private var nextId = 0

    /** Forgets the references and constraints of the last run. */
    fun reset() {
        constraints.clear()
        nextId = 0
    }

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        constraints[ref.id] = ConstrainScope(ref.id).apply(constrainBlock)
        return layoutId(ref.id)
    }

    /** New references, made as they are taken. */
    inner class ConstrainedLayoutReferences {
        operator fun component1() = ConstrainedLayoutReference(nextId++)
        operator fun component2() = ConstrainedLayoutReference(nextId++)
    }
}
