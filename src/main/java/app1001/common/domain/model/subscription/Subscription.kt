/*
 * Holds one subscription record for kotlinx serialization, where every property has a default so a
 * decoded payload may omit any key. The companion builds a sample instance.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to the defaults: null for most fields, -1.0 for priceCharged, UNDEFINED for
 * error and 0 for packageCode, which is read from the JSON key "package_code".
 */
@Serializable
data class Subscription(
    val code: String? = null,
    val endDate: String? = null,
    val priceCharged: Double? = -1.0,
    val startDate: String? = null,
    val currencyCode: String? = null,
    val type: SubscriptionType? = null,
    val status: SubscriptionStatus? = null,
    val source: SubscriptionSource? = null,
    val error: ErrorType = ErrorType.UNDEFINED,
    val paymentMethod: SubscriptionPaymentMethod? = null,
    @SerialName("package_code")
    val packageCode: Int = 0,
) {
    companion object {
        /**
         * Returns a different instance on each call, because type, source and payment method are
         * picked at random from their enum entries. Dates, price, currency and the Active status
         * stay fixed.
         */
        fun previewSubscription(): Subscription {
            return Subscription(
                code = "dummy_code",
                endDate = "2023-12-31T23:59:59Z",
                priceCharged = 0.0,
                startDate = "2023-01-01T00:00:00Z",
                currencyCode = "USD",
                type = SubscriptionType.entries.toTypedArray().random(),
                status = SubscriptionStatus.Active,
                source = SubscriptionSource.entries.random(),
                paymentMethod = SubscriptionPaymentMethod.entries.random(),
                packageCode = PackageType.dummyPackageType().code
            )
        }
    }
}
