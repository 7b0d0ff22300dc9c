package app1001.common.domain.model.isp

/**
 * Where an ISP-paid subscription stands around its end date: the three days before it, the 14-day
 * grace period after it, or past that. [flagKey] names the stored "alert shown" flag of the status
 * for that ISP.
 */
sealed class GracePeriodStatus(val ispName: String) {
    abstract val flagKey: String

    /** The ISP's name, as the grace banner's texts show it. */
    val isp: String get() = ispName

    class BeforeExpiration(val daysLeft: Long, ispName: String) : GracePeriodStatus(ispName) {
        override val flagKey get() = "grace_before_expiration_$ispName"
    }

    class ActiveGracePeriod(val daysLeft: Long, ispName: String) : GracePeriodStatus(ispName) {
        override val flagKey get() = "grace_active_$ispName"
    }

    class ExpiredGracePeriod(ispName: String) : GracePeriodStatus(ispName) {
        override val flagKey get() = "grace_expired_$ispName"
    }

    companion object {
        /** The stability bits the Compose compiler gives the status (stable), as decompiled code reads them. */
        @Suppress("ObjectPropertyName")
        val `$stable`: Int get() = 0
    }
}
