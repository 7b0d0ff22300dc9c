package app1001.common.domain.model

import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType

/**
 * Anything a container, grid or detail screen shows: the fields every item has, and what its
 * premium type makes of it.
 */
interface Asset {
    val id: String
    val title: String
    val description: String
    val images: List<Image>
    val isFavorite: Boolean
    val cuePoints: List<CuePoint>
    val premiumContentType: PremiumContentType
    val externalUrl: String?
    val isFamilySafe: Boolean
    val requiredConsentCode: String?
    val reverseOrder: Boolean
    val containerId: String
    val liveStatus: LiveStatus

    /** The tier as analytics name it: the package this item needs ("Free" for none). */
    val contentTier: String
        get() = packageName()

    fun packageName(): String = PackageType.packageName(premiumContentType.packageType.code)

    val displayTitle: String
        get() = title

    /** A free item plays for everyone; any other needs that package or Ultimate. */
    fun canBePlayedBy(type: PackageType): Boolean {
        val needed = premiumContentType.packageType
        return needed == PackageType.Free || needed == type || type == PackageType.Ultimate
    }
}
