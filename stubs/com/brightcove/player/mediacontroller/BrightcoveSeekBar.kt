// Stand-in for the Brightcove Player SDK's com.brightcove.player.mediacontroller.BrightcoveSeekBar
// (not served): the controls' seek bar, an Android SeekBar with cue-point markers.
package com.brightcove.player.mediacontroller

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class BrightcoveSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {
    /** Cue-point positions (ms) marked on the bar. */
    val markers = mutableListOf<Long>()

    fun addMarker(positionMs: Long) {
        markers += positionMs
        invalidate()
    }

    fun clearMarkers() {
        markers.clear()
        invalidate()
    }
}
