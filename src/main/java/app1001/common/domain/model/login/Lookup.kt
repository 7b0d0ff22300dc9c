/*
 * Serializable lookup result whose carrier stays null when missing from input.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

@Serializable
data class Lookup(
    val carrier: String? = null
)
