package app1001.common.service.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A catalog video as the middleware hands it on: its name, long description, duration and the
 * viewer's bookmark in seconds, with every other attribute in [customFields].
 */
@Serializable
data class MwBCOVVideo(
    val id: String = "",
    val name: String = "",
    @SerialName("long_description")
    val longDescription: String = "",
    val duration: Long = 0L,
    val bookmark: Long = 0L,
    @SerialName("custom_fields")
    val customFields: Map<String, String> = emptyMap(),
)
