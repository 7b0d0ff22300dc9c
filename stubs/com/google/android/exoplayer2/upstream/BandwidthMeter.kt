// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.upstream.BandwidthMeter (not served):
// only its listener of bandwidth samples, which the player activity attaches.
package com.google.android.exoplayer2.upstream

interface BandwidthMeter {
    interface EventListener {
        fun onBandwidthSample(elapsedMs: Int, bytes: Long, bitrate: Long)
    }
}
