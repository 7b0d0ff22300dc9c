package replay

import com.google.gson.annotations.SerializedName

/** The data of an incremental snapshot (source 0, a DOM mutation): adds, removes and attributes. */
class MutationData(
    @SerializedName("adds") val adds: List<AddedNode>,
    @SerializedName("removes") val removes: List<RemovedNode>,
    @SerializedName("attributes") val attributes: List<AttributeMutation>,
) {
    @SerializedName("source") val source = 0
    @SerializedName("texts") val texts = emptyList<Any>()
}
