package replay

import app.replay.SessionNode
import app.replay.SessionNodeType
import com.google.gson.annotations.SerializedName

/** A text node of the rrweb document (the style sheet's text, a label's text). */
class TextNode(
    id: Int,
    @SerializedName("textContent") val textContent: String,
) : SessionNode(id, SessionNodeType.TextNode.index)
