/*
 * Wraps a live Program as playable Media with a resume position. The program's own parcel fields
 * are written first and the position last, and createFromParcel reads them back in that order
 * through Program.CREATOR.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LiveMedia(
    override val asset: Program,
    override val watchedPosition: Long = 0L
) : Media() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        asset.writeToParcel(parcel, flags)
        writeLong(watchedPosition)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LiveMedia> {
        override fun createFromParcel(parcel: Parcel): LiveMedia = LiveMedia(
            Program.CREATOR.createFromParcel(parcel), parcel.readLong()
        )

        override fun newArray(size: Int): Array<LiveMedia?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveMedia> = Creator()
    }
}
