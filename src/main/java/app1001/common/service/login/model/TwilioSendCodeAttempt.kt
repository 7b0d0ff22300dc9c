package app1001.common.service.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One entry of send_code_attempts in a verification answer. */
@Serializable
data class TwilioSendCodeAttempt(
    @SerialName("attempt_sid") val attemptSID: String = "",
    val channel: String = "",
    val time: String = "",
)
