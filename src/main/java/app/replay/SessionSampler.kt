/*
 * Decides deterministically whether a session id is sampled, caching each decision per id.
 */
package app.replay

import kotlin.math.abs

internal class SessionSampler(sampleRate: Number) {
    val sampleRate = sampleRate.toDouble()
    val sampleCache = LinkedHashMap<Long, Boolean>()
    fun isSampled(sessionId: Long): Boolean {
        return sampleCache.getOrPut(sessionId) {
            // The hash is acc*31 + char code; id 5 hashes to 53, and 53*31 % 100 = 43, so it is
            // sampled when sampleRate is above 0.43.
            val hash = sessionId.toString().fold(0L) {
                    acc, char -> ((acc shl 5) - acc) + char.code
            }
            (abs(hash) * 31 % 100 / 100.0) < this.sampleRate
        }
    }
}
