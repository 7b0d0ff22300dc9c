package app.replay

import com.google.gson.annotations.SerializedName

/**
 * The data of an rrweb mouse interaction (incremental source 2): [type] 7 touch start, 9 touch end,
 * 10 touch cancel, at (x, y) on the screen (node 0).
 */
class IncrementalEvent(
    @SerializedName("type") val type: Int,
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int,
) {
    @SerializedName("source") val source = 2
    @SerializedName("id") val id = 0
}
