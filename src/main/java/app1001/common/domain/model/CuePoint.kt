/*
 * Describes a named, typed point at a time value, built from kotlinx serialization, where
 * forceStop maps to the force_stop key. It can also be passed through an Android Parcel.
 * Category's CREATOR rebuilds its cue points with this CREATOR, so its layout must stay matched
 * with writeToParcel here.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CuePoint(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val time: Long = 0,
    @SerialName(value = "force_stop") val forceStop: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CuePoint> = object : Parcelable.Creator<CuePoint> {
            override fun createFromParcel(parcel: Parcel): CuePoint {
                return CuePoint(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CuePoint?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeLong(time)
        // Written as 1 or 0; createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (forceStop) 1 else 0)
    }
}
