package com.amplitude.android.sessionreplay.internal

/**
 * Internal switches: [pack] stores events compressed, [transform] turns the view tree into an
 * HTML-like rrweb document, [logPayloads] logs what is stored.
 */
data class InternalOptions(
    val pack: Boolean = false,
    val transform: Boolean = true,
    val logPayloads: Boolean = false,
)
