/*
 * Models the four subscription tiers as singleton objects, each tagged with an integer code and
 * usable with both Parcel and serialization transport. valueFor maps a stored code back to a tier,
 * and packageName maps it to a display name; both fall back to Free.
 */
package app1001.common.domain.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class PackageType(val code: Int) : Parcelable {

    fun isFree(): Boolean {
        return this == Free
    }
    fun isEntertainment(): Boolean = this is Entertainment
    fun isSport(): Boolean = this == Sport
    fun isUltimate(): Boolean = this == Ultimate

    @Parcelize
    @Serializable
    data object Free : PackageType(0), Parcelable

    @Parcelize
    @Serializable
    data object Entertainment : PackageType(1),Parcelable

    @Parcelize
    @Serializable
    data object Sport : PackageType(2),Parcelable

    @Parcelize
    @Serializable
    data object Ultimate : PackageType(3),Parcelable

    companion object {

        fun valueFor(code: Int): PackageType {
            return PackageType::class.firstMatching { it?.code == code } ?: Free
        }
        fun packageName(code: Int): String {
            // Independent of the objects' codes and kept in step by hand: 2 gives "Sport", while
            // 0, 4 or -1 all give "Free".
            return when (code) {
                1 -> "Entertainment"
                2 -> "Sport"
                3 -> "Ultimate"
                else -> "Free"
            }
        }

        fun dummyPackageType(): PackageType {
            // Each call may return a different tier, so results are not repeatable.
            return listOf(Free, Entertainment, Sport, Ultimate).random()
        }

    }
}
