package app.replay

import com.google.gson.annotations.SerializedName

/** A node of the rrweb document tree. */
open class SessionNode(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: Int,
)
