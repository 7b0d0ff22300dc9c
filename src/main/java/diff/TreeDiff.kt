package diff

import app.replay.ViewNode

/**
 * Compares two captures of the screen by node id: the nodes added (only the top of each added
 * subtree, with the sibling each comes before), the nodes removed (the top of each removed
 * subtree) and the nodes whose own attributes changed (old, new).
 */
object TreeDiff {
    fun compute(
        previous: List<ViewNode>,
        current: List<ViewNode>,
    ): Triple<List<ViewNode>, List<ViewNode>, List<Pair<ViewNode, ViewNode>>> {
        val before = LinkedHashMap<Int, ViewNode>().also { map -> previous.forEach { flatten(it, map) } }
        val after = LinkedHashMap<Int, ViewNode>().also { map -> current.forEach { flatten(it, map) } }
        val added = after.values.filter { it.id !in before && (it.parentId == null || it.parentId in before) }
        added.forEach { node ->
            val siblings = after[node.parentId]?.children ?: emptyList()
            val index = siblings.indexOfFirst { it.id == node.id }
            node.nextId = siblings.getOrNull(index + 1)?.id
        }
        val removed = before.values.filter { it.id !in after && (it.parentId == null || it.parentId in after) }
        val changed = after.values.mapNotNull { node ->
            val old = before[node.id] ?: return@mapNotNull null
            if (own(old) != own(node)) old to node else null
        }
        return Triple(added, removed, changed)
    }

    private fun flatten(node: ViewNode, into: MutableMap<Int, ViewNode>) {
        into[node.id] = node
        node.children.forEach { flatten(it, into) }
    }

    private fun own(n: ViewNode) =
        listOf(n.masked, n.mask, n.x, n.y, n.z, n.width, n.height, n.backgroundColor, n.text, n.blocked, n.postProcessed)
}
