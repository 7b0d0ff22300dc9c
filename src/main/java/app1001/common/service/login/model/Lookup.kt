/*
 * Serializable holder for an optional carrier, null when input omits it.
 */
package app1001.common.service.login.model

import kotlinx.serialization.Serializable

@Serializable
data class Lookup(
    val carrier: String?=null
)
