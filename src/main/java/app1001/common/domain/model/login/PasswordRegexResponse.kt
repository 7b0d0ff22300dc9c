/*
 * Serializable server reply carrying a message and password rules, both empty when missing.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

@Serializable
data class PasswordRegexResponse(
    val message: String = "",//서버메세지
    val data: List<app1001.common.domain.model.login.PasswordRegexRule> = emptyList(),//정규식 데이터
)
