package app.control.serializer

import kotlinx.serialization.Serializable

/** The switches of the custom intro, as the control metadata's `customIntro` JSON holds them. */
@Serializable
data class VisibilityFlags(
    val customIntroEnabled: Boolean = false,
    val includeAudio: Boolean = false,
)
