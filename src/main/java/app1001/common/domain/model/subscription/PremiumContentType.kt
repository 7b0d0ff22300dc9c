/*
 * Describes what playing an asset requires, and carries it by parcel, kotlinx or Java
 * serialization. In the parcel form, the package code comes first as an int, then four provider
 * flags as ints, then the provider id. CREATOR reads these back in the same order and maps the
 * code through PackageType.valueFor.
 */
package app1001.common.domain.model.subscription

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * What an asset needs to be played: the package it belongs to, and whether it comes from an
 * outside provider (OSN, StarzPlay, TOD, Wide) with that provider's id.
 */
@Serializable
data class PremiumContentType(
    val packageType: PackageType = PackageType.Free,
    val osn: Boolean = false,
    val starzPlay: Boolean = false,
    val tod: Boolean = false,
    val wide: Boolean = false,
    val providerId: String = "",
) : Parcelable, java.io.Serializable {
    /**
     * Only the package decides this; the provider flags play no part. For example, packageType
     * Free with osn true still returns true.
     */
    fun isFree(): Boolean = packageType == PackageType.Free
    fun isOsn(): Boolean = osn
    fun isStarzplay(): Boolean = starzPlay
    fun isTod(): Boolean = tod
    fun isWide(): Boolean = wide

    /**
     * This order must match createFromParcel. Each flag is written as 1 or 0, and reading treats
     * any non-zero value as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(packageType.code)
        writeInt(if (osn) 1 else 0)
        writeInt(if (starzPlay) 1 else 0)
        writeInt(if (tod) 1 else 0)
        writeInt(if (wide) 1 else 0)
        writeString(providerId)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Same as the no-argument constructor: package Free and every provider flag false.
         */
        fun free(): PremiumContentType = PremiumContentType()

        /** requiredPackage is a PackageType code; an unknown code reads as Free. */
        fun valueFor(
            requiredPackage: Int,
            isOsn: Boolean,
            isStarzPlay: Boolean,
            isTod: Boolean,
            isWide: Boolean,
            providerId: String,
        ) = PremiumContentType(PackageType.valueFor(requiredPackage), isOsn, isStarzPlay, isTod, isWide, providerId)

        @JvmField
        val CREATOR = object : Parcelable.Creator<PremiumContentType> {
            // Reads the fields in the order writeToParcel wrote them; if the provider id string is
            // missing, !! throws.
            override fun createFromParcel(parcel: Parcel) = PremiumContentType(
                PackageType.valueFor(parcel.readInt()),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<PremiumContentType?> = arrayOfNulls(size)
        }
    }
}
