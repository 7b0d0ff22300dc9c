package app1001.common.service.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The verification service's answer to a send-code request, with its snake_case keys.
 */
@Serializable
data class TwilioSendSMSResponse(
    val sid: String = "",
    @SerialName("service_sid") val serviceSid: String = "",
    @SerialName("account_sid") val accountSid: String = "",
    val to: String = "",
    val channel: String = "",
    val status: String = "",
    val valid: Boolean = false,
    val lookup: Lookup? = null,
    val amount: String? = null,
    val payee: String? = null,
    @SerialName("send_code_attempts") val sendCodeAttempts: List<TwilioSendCodeAttempt> = emptyList(),
    @SerialName("date_created") val dateCreated: String? = null,
    @SerialName("date_updated") val dateUpdated: String? = null,
    val url: String? = null,
)
