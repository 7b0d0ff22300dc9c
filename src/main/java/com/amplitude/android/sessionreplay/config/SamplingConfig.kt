package com.amplitude.android.sessionreplay.config

/** Whether capture is on and the share of sessions recorded (0.0 to 1.0); null keeps the current value. */
data class SamplingConfig(
    val captureEnabled: Boolean? = null,
    val sampleRate: Double? = null,
)
