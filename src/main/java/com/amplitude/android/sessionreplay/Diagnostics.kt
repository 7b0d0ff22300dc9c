package com.amplitude.android.sessionreplay

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Counts the SDK's own errors (by where they happened) and capture times, for its diagnostics. */
object Diagnostics {
    val errors = ConcurrentHashMap<String, AtomicLong>()
    val captureMs = AtomicLong()
    val captures = AtomicLong()

    fun trackError(error: Throwable, where: String) = trackError(error.javaClass.simpleName, where)

    fun trackError(error: String, where: String) {
        errors.getOrPut("$where: $error") { AtomicLong() }.incrementAndGet()
    }

    fun trackCaptureMs(ms: Long) {
        captureMs.addAndGet(ms)
        captures.incrementAndGet()
    }
}
