/*
 * Popup text whose fields accept null but default to empty strings when missing.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class InfoPopup(
    val title: String? = "",
    val body: String? = "",
    val buttonLabel: String? = "",
)
