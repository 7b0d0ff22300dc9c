/*
 * Plan options with an optional title; options has no default, so decoding fails unless it is
 * present.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class Plans(val options: List<Option>, val title: String? = null)
