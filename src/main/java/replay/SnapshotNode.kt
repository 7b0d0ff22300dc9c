package replay

import app.replay.SessionNode
import app.replay.SessionNodeType
import com.google.gson.annotations.SerializedName

/** The document node a full snapshot carries: the tree of the screen under it. */
class SnapshotNode(
    id: Int,
    @SerializedName("childNodes") val childNodes: List<Any>,
) : SessionNode(id, SessionNodeType.Document.index)
