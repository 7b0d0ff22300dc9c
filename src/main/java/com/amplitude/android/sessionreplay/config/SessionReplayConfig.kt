package com.amplitude.android.sessionreplay.config

/** The configuration in force: privacy and sampling, from the constructor or the remote config. */
data class SessionReplayConfig(
    val privacyConfig: PrivacyConfig? = null,
    val samplingConfig: SamplingConfig? = null,
)
