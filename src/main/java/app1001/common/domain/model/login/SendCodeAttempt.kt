/*
 * One code-sending attempt: its sid, channel and timestamp, all strings.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

@Serializable
data class SendCodeAttempt(
    val attemptSid: String = "",
    val channel: String = "",
    val timestamp: String = "",
)
