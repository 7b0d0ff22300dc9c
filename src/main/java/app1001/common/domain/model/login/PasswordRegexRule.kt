/*
 * One serializable password rule; every field defaults to an empty string.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

@Serializable
data class PasswordRegexRule(
    val key: String = "",//아이디
    val regex: String = "",//정규식
    val flags: String = "",//정규식 플래그
)
