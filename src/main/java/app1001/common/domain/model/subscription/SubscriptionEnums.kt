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

/** How a subscription is paid; one paid through an ISP names that ISP. */
@Serializable
enum class SubscriptionPaymentMethod(val value: String) {
    @SerialName("google_play") GooglePlay("google_play"),
    @SerialName("voucher") Voucher("voucher"),
    @SerialName("isp") Isp("isp");

    val ispName: String?
        get() = if (this == Isp) value else null
}
