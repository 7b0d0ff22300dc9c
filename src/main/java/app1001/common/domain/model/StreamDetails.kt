/*
 * Holds a stream's address, protection scheme and pid, and parcels them as three strings in a
 * fixed order.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** DRM streaming details of an asset, read with Gson from its "mpeg_streaming_details" field. */
@Serializable
data class StreamDetails(
    val streamingUrl: String = "",
    val protectionScheme: String = "",
    val pid: String = "",
) : Parcelable, java.io.Serializable {
    /**
     * The write order (streamingUrl, protectionScheme, pid) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(streamingUrl)
        writeString(protectionScheme)
        writeString(pid)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StreamDetails> {
            // Reads the strings back in the order they were written; if any one is missing, its !!
            // throws.
            override fun createFromParcel(parcel: Parcel) =
                StreamDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<StreamDetails?> = arrayOfNulls(size)
        }
    }
}
