package replay

import com.google.gson.annotations.SerializedName

/** rrweb's attribute mutation: the node and its new attributes. */
class AttributeMutation(
    @SerializedName("id") val id: Int,
    @SerializedName("attributes") val attributes: Map<String, Any?>,
)
