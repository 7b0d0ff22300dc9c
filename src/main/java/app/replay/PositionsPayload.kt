/*
 * Gson-serialized list of position entries, always tagged with source 6.
 */
package app.replay

import com.google.gson.annotations.SerializedName

class PositionsPayload(
    positions: ArrayList<PositionEntry>,
) {
    @SerializedName("source") private val source = 6
    @SerializedName("positions") private val positions: List<PositionEntry> = positions
}
