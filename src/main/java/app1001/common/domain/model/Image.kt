/*
 * Holds one image reference for an asset (kind, aspect ratio and two URL strings) and makes it
 * both kotlinx-serializable and Parcelable. writeToParcel and Creator.createFromParcel must keep
 * the same field order: type name, ratio, template URL, URL.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val type: Type = Type.Poster,
    val aspectRatio: Float = 0.0f,
    val templateUrl: String = "",
    val url: String = ""
) : Parcelable, java.io.Serializable {
    enum class Type { Poster, PosterClean, Backdrop, BackdropClean, Logo, Banner }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type.name)
        writeFloat(aspectRatio)
        writeString(templateUrl)
        writeString(url)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Image> {
        /**
         * Type.valueOf throws on a name not in Type, and each !! throws if a string read back is
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Image = Image(
            type = Type.valueOf(parcel.readString()!!),
            aspectRatio = parcel.readFloat(),
            templateUrl = parcel.readString()!!,
            url = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
