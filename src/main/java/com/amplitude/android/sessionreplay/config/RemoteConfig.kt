package com.amplitude.android.sessionreplay.config

/** The session replay part of the remote configuration; a missing section leaves that part as it is. */
data class RemoteConfig(
    val samplingConfig: SamplingConfig? = null,
    val privacyConfig: PrivacyConfig? = null,
)
