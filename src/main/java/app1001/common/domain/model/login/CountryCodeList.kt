/*
 * Serializable holder for CountryCode entries, empty when the list is absent.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

@Serializable
data class CountryCodeList(
    val list: List<CountryCode> = listOf(),
)
