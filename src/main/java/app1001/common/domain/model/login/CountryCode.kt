/*
 * A country's alpha code and phone code, with its English and Arabic names.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

@Serializable
data class CountryCode(
    val alphaCode: String = "",
    val phoneCode: String = "",
    val englishName: String = "",
    val arabicName: String = "",
)
