// Stand-in for the Brightcove Player SDK's com.brightcove.player.util.StringUtil (not served): the
// controls' time text, m:ss, or h:mm:ss from an hour on.
package com.brightcove.player.util

object StringUtil {
    @JvmStatic
    fun stringForTime(timeMs: Long): String {
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%02d:%02d".format(minutes, seconds)
    }
}
