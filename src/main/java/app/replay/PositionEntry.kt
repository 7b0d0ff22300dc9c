package app.replay

import com.google.gson.annotations.SerializedName

/** One point of a touch move: where, how long after the gesture began, and on which node (0: the screen). */
class PositionEntry(
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int,
    @SerializedName("timeOffset") val timeOffset: Long,
    @SerializedName("id") val id: Int = 0,
)
