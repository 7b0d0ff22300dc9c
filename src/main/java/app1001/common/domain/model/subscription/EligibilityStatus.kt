package app1001.common.domain.model.subscription

/** The answer of the ISP premium eligibility check. */
enum class EligibilityStatus { ELIGIBLE, NOT_ELIGIBLE, CLAIMED }
