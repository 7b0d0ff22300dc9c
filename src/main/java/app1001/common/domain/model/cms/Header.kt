/*
 * Holds optional title, subtitle and description text, each null when absent from decoded data.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class Header(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
)
