package app1001.common.domain.model.isp

import kotlinx.serialization.Serializable

/** The operator (ISP) the device is on: its name and the operator's auto-login and user-info URLs. */
@Serializable
data class ISPResponse(
    val name: String? = null,
    val autoLoginUrl: String? = null,
    val getUserInfoUrl: String? = null,
)
