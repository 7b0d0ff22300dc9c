// Stand-in for constraintlayout-compose's anchors (not served): a scope's pending links, each a
// link from the scope to an anchor with its margins.
package app.layout.constraints

/** A point a constrained element links to. */
class Anchor

/** A constrained element's scope: the links it queues. */
class AnchorScope {
    val tasks = ArrayList<AnchorLink>()
}

/** A link from [scope] to [anchor], with its margin, its margin while the target is gone and its kind. */
class AnchorLink(val scope: AnchorScope, val anchor: Anchor, val margin: Int, val goneMargin: Int, val kind: Int)
