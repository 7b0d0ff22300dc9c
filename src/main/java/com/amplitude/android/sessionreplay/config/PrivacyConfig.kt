package com.amplitude.android.sessionreplay.config

/** The masking rules: the level for views that carry no amp-mask / amp-unmask tag of their own. */
data class PrivacyConfig(
    val maskLevel: MaskLevel = MaskLevel.MEDIUM,
)
