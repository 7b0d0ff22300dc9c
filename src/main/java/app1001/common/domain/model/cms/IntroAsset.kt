/*
 * Intro settings whose defaults leave the custom intro disabled, audio excluded and both file
 * names empty.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class IntroAsset(
    val customIntroEnabled: Boolean = false,
    val includeAudio: Boolean = false,
    val introFileAndroid: String = "",
    val introAudioFileAndroid: String = "",
)
