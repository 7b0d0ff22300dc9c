// Stand-in for ConstraintLayout for Compose's ConstrainScope (androidx.constraintlayout:constraintlayout-compose,
// served only from Google's Maven; no desktop build on Maven Central), under R8's member names and the real
// ones: an element's anchors (e absoluteLeft, f top, g end; start) link to the parent's (c.c, c.d, c.e; c the
// parent), and the scope keeps the links it was given.
package androidx.constraintlayout.compose

class ConstrainScope(val id: Any) {
    /** The links made: this element's anchor to another element's. */
    val links = mutableListOf<Pair<Anchor, Anchor>>()

    /** What the scope applies to a layout's constraint state, in order. */
    val tasks = mutableListOf<(Any?) -> Unit>()

    /** The parent layout. */
    val c = ConstrainedLayoutReference("parent")
    val e = Anchorable(Anchor(id, 0))
    val f = Anchorable(Anchor(id, 1))
    val g = Anchorable(Anchor(id, 2))
    val start = Anchorable(Anchor(id, 3))
    val top get() = f
    val end get() = g
    val parent get() = c

    inner class Anchorable(private val anchor: Anchor) {
        fun linkTo(other: Anchor) {
            links += anchor to other
        }
    }
}

/** A laid-out element, by id, with its anchors in the same order as ConstrainScope's. */
class ConstrainedLayoutReference(val id: Any) {
    val c = Anchor(id, 0)
    val d = Anchor(id, 1)
    val e = Anchor(id, 2)
    val start = Anchor(id, 3)
    val top get() = d
    val end get() = e
}

data class Anchor(val id: Any, val index: Int)
