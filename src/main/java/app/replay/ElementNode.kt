/*
 * Describes an element in a serialized session node tree, tagged with the element type index; Gson
 * uses the annotated names as JSON keys.
 */
package app.replay

import com.google.gson.annotations.SerializedName

internal class ElementNode(
    id: Int,
    @SerializedName("tagName")
    var tagName: String,
    @SerializedName("attributes")
    var attributes: Map<String, Any?> = emptyMap(),
    @SerializedName("childNodes")
    val childNodes: List<SessionNode>?,
) : SessionNode(
    id = id,
    type = SessionNodeType.ElementNode.index,
) {
    /**
     * The three flags start null and are set after construction, so each can be left out, true or
     * false.
     */
    @SerializedName("isSVG")
    var isSVG: Boolean? = null
    @SerializedName("needBlock")
    var needBlock: Boolean? = null
    @SerializedName("isCustom")
    var isCustom: Boolean? = null
}
