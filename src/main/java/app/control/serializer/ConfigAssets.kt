package app.control.serializer

import kotlinx.serialization.Serializable

/** The application assets of the control service that the configuration uses: the intro files. */
@Serializable
data class ConfigAssets(
    val introFileAndroid: String = "",
    val introAudioFileAndroid: String = "",
)
