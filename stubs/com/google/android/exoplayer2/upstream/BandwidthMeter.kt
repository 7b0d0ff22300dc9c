// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.upstream.BandwidthMeter (not served):
// the meter of the stream's download rate and its listeners of bandwidth samples, which the player
// activity attaches.
package com.google.android.exoplayer2.upstream

import android.os.Handler

interface BandwidthMeter {
    fun addEventListener(eventHandler: Handler, eventListener: EventListener)

    interface EventListener {
        fun onBandwidthSample(elapsedMs: Int, bytes: Long, bitrate: Long)
    }
}
