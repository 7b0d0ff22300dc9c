package replay

import com.google.gson.annotations.SerializedName

/** rrweb's added node: the node, its parent and the sibling it goes before. */
class AddedNode(
    @SerializedName("node") val node: Any,
    @SerializedName("parentId") val parentId: Int,
    @SerializedName("nextId") val nextId: Int?,
)
