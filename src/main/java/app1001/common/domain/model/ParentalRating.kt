/*
 * Holds a rating scheme and value that can be parcelled by hand or serialized through Kotlin or
 * Java serialization.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

@kotlinx.serialization.Serializable
data class ParentalRating(
    val scheme: String = "",
    val rating: String = ""
) : Parcelable, Serializable {

    /**
     * The write order must match the read order in createFromParcel: scheme first, then rating.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheme)
        parcel.writeString(rating)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParentalRating> {
        override fun createFromParcel(parcel: Parcel): ParentalRating = ParentalRating(
            scheme = parcel.readString()!!,
            rating = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ParentalRating?> = arrayOfNulls(size)
    }
}
