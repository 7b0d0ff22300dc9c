package app1001.common.domain.model.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionType {
    @SerialName("monthly") Monthly,
    @SerialName("yearly") Yearly,
}

@Serializable
enum class SubscriptionStatus(val value: String) {
    @SerialName("active") Active("active"),
    @SerialName("cancelled") Cancelled("cancelled"),
    @SerialName("expired") Expired("expired"),
}

@Serializable
enum class SubscriptionSource {
    @SerialName("play_store") PlayStore,
    @SerialName("voucher") Voucher,
    @SerialName("isp") Isp,
}

/**
 * How a subscription is paid: the store, a voucher, or an ISP, then through one of the operators
 * the gateway names (its ispName; "isp" is an operator the app does not know).
 */
@Serializable
enum class SubscriptionPaymentMethod(val value: String) {
    @SerialName("google_play") GooglePlay("google_play"),
    @SerialName("voucher") Voucher("voucher"),
    @SerialName("isp") Isp("isp"),
    @SerialName("zain") Zain("zain"),
    @SerialName("asiacell") Asiacell("asiacell");

    /** The operator a subscription is paid through; null when it is not paid through a known one. */
    val ispName: String?
        get() = if (this == Zain || this == Asiacell) value else null
}
