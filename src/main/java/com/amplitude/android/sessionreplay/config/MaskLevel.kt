package com.amplitude.android.sessionreplay.config

/** How much of the screen is masked: LIGHT only sensitive fields, MEDIUM also inputs, CONSERVATIVE all text. */
enum class MaskLevel {
    LIGHT,
    MEDIUM,
    CONSERVATIVE,
}
