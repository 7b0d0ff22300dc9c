/*
 * Holds one movie or show entry, implements Asset, and can be passed through an Android Parcel.
 * writeToParcel writes every field in a fixed order, and CREATOR reads them back in that same
 * order to rebuild the object. Lists are stored as a count followed by each item. Booleans are
 * stored as 1 or 0, and enums by their constant name.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import app1001.common.domain.model.subscription.PremiumContentType

/**
 * reverseOrder and type have no defaults, so every caller must pass them.
 */
data class Category(
    override val id: String,
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = emptyList(),
    override val isFavorite: Boolean = false,
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    override val reverseOrder: Boolean,
    override val externalUrl: String? = null,
    override val containerId: String = "",
    override val liveStatus: LiveStatus = LiveStatus.NONE,
    val type: Type,
) : Asset, Parcelable {
    enum class Type {
        MOVIE, SHOW
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // Arguments are passed by position, so each read must match the constructor's
                // parameter order and the write order in writeToParcel. For example, the last two
                // reads fill liveStatus and then type.
                return Category(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    List(parcel.readInt()) { Image.CREATOR.createFromParcel(parcel) },
                    parcel.readInt() != 0,
                    List(parcel.readInt()) { CuePoint.CREATOR.createFromParcel(parcel) },
                    PremiumContentType.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!,
                    enumValueOf(parcel.readString()!!),
                    enumValueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // The size prefix is what tells createFromParcel how many images to read.
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(cuePoints.size)
        for (cuePoint in cuePoints) {
            cuePoint.writeToParcel(parcel, flags)
        }
        premiumContentType.writeToParcel(parcel, flags)
        parcel.writeInt(if (isFamilySafe) 1 else 0)
        // Nullable strings are written as they are and read back without !!, so null survives the
        // round trip.
        parcel.writeString(requiredConsentCode)
        parcel.writeInt(if (reverseOrder) 1 else 0)
        parcel.writeString(externalUrl)
        parcel.writeString(containerId)
        // Enums travel by name, so renaming a constant makes enumValueOf throw when reading older
        // parcels.
        parcel.writeString(liveStatus.name)
        parcel.writeString(type.name)
    }
}
