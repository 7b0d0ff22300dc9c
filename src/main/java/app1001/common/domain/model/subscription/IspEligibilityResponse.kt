package app1001.common.domain.model.subscription

/** The ISP eligibility answer: the status, the package offered, and where a non-eligible user goes. */
data class IspEligibilityResponse(
    val status: EligibilityStatus,
    val packageType: PackageType,
    val redirectionUrl: String?,
)
