/*
 * Represents a season of a show as an Asset that carries its episodes, and supports Android Parcel
 * transfer as well as kotlinx and Java serialization. writeToParcel writes every field in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must be
 * changed together. Each list is written as its element count followed by each element's own
 * parcel data.
 */
package app1001.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.serialization.Serializable

@Serializable
data class Season(
    override val id: String = "",
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = emptyList(),
    override val isFavorite: Boolean = false,
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    override val reverseOrder: Boolean = false,
    override val liveStatus: LiveStatus = LiveStatus.NONE,
    override val containerId: String = "",
    val seasonNumber: Int = 0,
    val showId: String = "",
    val episodes: List<Episode> = emptyList(),
    val episodeCount: Int = 0,
) : Asset, java.io.Serializable, Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(id)
			writeString(title)
			writeString(description)
			// The count written here becomes the reader's repeat count; for example, two images
			// write 2 and then two Image records.
			writeInt(images.size)
			images.forEach { it.writeToParcel(this, flags) }
			// Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
			// nonzero value as true.
			writeInt(if (isFavorite) 1 else 0)
			writeInt(cuePoints.size)
			cuePoints.forEach { it.writeToParcel(this, flags) }
			premiumContentType.writeToParcel(this, flags)
			writeString(externalUrl)
			writeInt(if (isFamilySafe) 1 else 0)
			writeString(requiredConsentCode)
			writeInt(if (reverseOrder) 1 else 0)
			// The status is stored by its enum name, and LiveStatus.valueOf on read throws
			// IllegalArgumentException for a name the enum lacks.
			writeString(liveStatus.name)
			writeString(containerId)
			writeInt(seasonNumber)
			writeString(showId)
			writeInt(episodes.size)
			episodes.forEach { it.writeToParcel(this, flags) }
			writeInt(episodeCount)
		}
	}

	/**
	 * Returning 0 declares that the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Season> = object : Parcelable.Creator<Season> {
			override fun createFromParcel(parcel: Parcel): Season {
				// Strings read with !! throw NullPointerException if a null is found, so only
				// externalUrl and requiredConsentCode may be null.
				return Season(
					id = parcel.readString()!!,
					title = parcel.readString()!!,
					description = parcel.readString()!!,
					images = buildList {
						repeat(parcel.readInt()) {
							add(Image.CREATOR.createFromParcel(parcel))
						}
					},
					isFavorite = parcel.readInt() != 0,
					cuePoints = buildList {
						repeat(parcel.readInt()) {
							add(CuePoint.CREATOR.createFromParcel(parcel))
						}
					},
					premiumContentType = PremiumContentType.CREATOR.createFromParcel(parcel),
					externalUrl = parcel.readString(),
					isFamilySafe = parcel.readInt() != 0,
					requiredConsentCode = parcel.readString(),
					reverseOrder = parcel.readInt() != 0,
					liveStatus = LiveStatus.valueOf(parcel.readString()!!),
					containerId = parcel.readString()!!,
					seasonNumber = parcel.readInt(),
					showId = parcel.readString()!!,
					episodes = buildList {
						repeat(parcel.readInt()) {
							add(Episode.CREATOR.createFromParcel(parcel))
						}
					},
					episodeCount = parcel.readInt()
				)
			}

			// Returns an array of the requested size with every slot null.
			override fun newArray(size: Int): Array<Season?> {
				return arrayOfNulls(size)
			}
		}
	}
}
