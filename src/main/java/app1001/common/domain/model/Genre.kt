/*
 * A genre's name, which travels by kotlinx or Java serialization, or in a parcel that holds only
 * the name.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Genre(val name: String = "") : Parcelable, java.io.Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Genre> {
            // This must read the one string that writeToParcel wrote; if there is none, the
            // non-null assertion throws.
            override fun createFromParcel(parcel: Parcel) = Genre(parcel.readString()!!)

            override fun newArray(size: Int): Array<Genre?> = arrayOfNulls(size)
        }
    }
}
