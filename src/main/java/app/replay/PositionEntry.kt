package app.replay

import com.google.gson.annotations.SerializedName

/** One point of a touch move: where, on which node, and how long after the move began. */
class PositionEntry(
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("timeOffset") val timeOffset: Long,
)
