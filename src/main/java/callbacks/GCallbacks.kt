package callbacks

import app1001.common.domain.model.isp.GracePeriodStatus

/** What the plan banner's grace-period alert does: renewing the ISP plan it names. */
fun interface GCallbacks {
    fun onRenew(status: GracePeriodStatus)
}
