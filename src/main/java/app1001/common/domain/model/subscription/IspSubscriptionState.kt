package app1001.common.domain.model.subscription

/** The ISP premium offer ("claim now") dialog and what the eligibility check found. */
data class IspSubscriptionState(
    val showIspDialog: Boolean = false,
    val isEligibleIspPremium: Boolean = false,
    val isError: Boolean = false,
    val status: String = "",
    val packageType: PackageType = PackageType.Free,
    val deEligibilityRedirectUrl: String = "",
    val username: String = "",
    val operatorCode: String = "",
) {
    /** Where a user who is not eligible is sent: the ISP's redirect page. */
    val ispRedirectorUrl: String get() = deEligibilityRedirectUrl
}
