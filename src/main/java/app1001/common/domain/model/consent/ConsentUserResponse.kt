/*
 * Holds one consent prompt decoded by kotlinx.serialization: its button, checkbox and title text,
 * paragraphs, image, id, code and the user's answer.
 */
package app1001.common.domain.model.consent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys still decode; an absent userConsented reads as
 * false, not null, and titleString uses its property name as its key.
 */
@Serializable
data class ConsentUserResponse(
    @SerialName("acceptButtonString")
    val acceptButtonString: String? = null,
    @SerialName("checkboxString")
    val checkboxString: String? = null,
    @SerialName("consentCode")
    val consentCode: String? = null,
    @SerialName("denyButtonString")
    val denyButtonString: String? = null,
    @SerialName("id")
    val id: Int? = null,
    @SerialName("paragraphs")
    val paragraphs: List<String?> = emptyList(),
    val titleString: String? = null,
    @SerialName("image")
    val image: String? = null,
    @SerialName("userConsented")
    val userConsented: Boolean? = false,
)
