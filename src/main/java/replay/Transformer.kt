package replay

import app.replay.ElementNode
import app.replay.SessionNode
import app.replay.ViewNode

/**
 * Turns captured views into the rrweb document: each view a positioned div (its colour, its text,
 * its image as a CSS class), a blocked view an empty grey box.
 */
class Transformer {
    fun transform(node: ViewNode, images: MutableList<ImageWireframe>): SessionNode {
        val children = ArrayList<SessionNode>()
        node.text?.let { children.add(TextNode(node.id + TEXT_ID_OFFSET, it)) }
        node.children.sortedBy { it.z }.forEach { children.add(transform(it, images)) }
        return ElementNode(id = node.id, tagName = "div", attributes = attributes(node, images), childNodes = children)
    }

    fun attributes(node: ViewNode, images: MutableList<ImageWireframe>): Map<String, Any?> {
        val style = StringBuilder("position:absolute;overflow:hidden;")
        style.append("left:${node.x}px;top:${node.y}px;width:${node.width}px;height:${node.height}px;")
        if (node.blocked) {
            style.append("background-color:#cccccc;")
        } else {
            node.backgroundColor?.let { style.append("background-color:${css(it)};") }
        }
        val classes = mutableListOf<String>()
        node.mask?.let { classes.add(it) }
        if (node.blocked) classes.add("amp-block")
        node.postProcessed?.let { data ->
            val id = "img-" + Integer.toHexString(data.hashCode())
            images.add(ImageWireframe(id, data))
            classes.add(id)
        }
        return buildMap {
            put("style", style.toString())
            put("data-view", node.name)
            if (classes.isNotEmpty()) put("class", classes.joinToString(" "))
            node.text?.let { put("data-text", it) }
        }
    }

    fun imageCss(data: String, id: String): String =
        ".$id{background-image:url($data);background-size:contain;background-repeat:no-repeat;background-position:center;}"

    private fun css(color: Int) = "rgba(${(color shr 16) and 0xff},${(color shr 8) and 0xff},${color and 0xff},${((color ushr 24) / 255.0)})"

    private companion object {
        /** Text nodes take their view's id plus this, so they keep one id across snapshots. */
        const val TEXT_ID_OFFSET = 1_000_000
    }
}
