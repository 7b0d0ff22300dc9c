package app.replay

import com.google.gson.annotations.SerializedName

/**
 * One captured view: where it is within its parent (a root: on the screen), what it shows (its
 * background colour, its text, masked where the rules say so) and its children in drawing order.
 * [mask] is the amp-mask / amp-unmask value in force for it (inherited or its own); a [blocked] view
 * is captured as an empty box.
 */
class ViewNode(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("className") val className: String,
    @SerializedName("masked") val masked: Boolean,
    @SerializedName("mask") val mask: String?,
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int,
    @SerializedName("z") val z: Float,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("scrollX") val scrollX: Int,
    @SerializedName("scrollY") val scrollY: Int,
    @SerializedName("backgroundColor") val backgroundColor: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("children") val children: MutableList<ViewNode>,
    @SerializedName("blocked") val blocked: Boolean,
    @SerializedName("parentId") val parentId: Int?,
) {
    /** The id of the sibling this node comes before, set when the node is sent as an addition. */
    @Transient var nextId: Int? = null

    /** What the post-processing gave (an image's data URL), set before the snapshot is stored. */
    @Transient var postProcessed: String? = null

    /** The work left for the background thread (drawing an image), if any. */
    @Transient val postProcessing: PostProcessing = PostProcessing(null)
}
