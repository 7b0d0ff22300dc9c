package replay

import com.google.gson.annotations.SerializedName

/** rrweb's removed node: its id and its parent's. */
class RemovedNode(
    @SerializedName("id") val id: Int,
    @SerializedName("parentId") val parentId: Int?,
)
