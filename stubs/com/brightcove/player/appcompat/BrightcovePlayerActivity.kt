// Stand-in for the Brightcove Player SDK's com.brightcove.player.appcompat.BrightcovePlayerActivity
// (not served): the activity base of a player screen, holding its video view (baseVideoView, set
// by the subclass) and pausing the video with the activity.
package com.brightcove.player.appcompat

import androidx.activity.ComponentActivity
import com.brightcove.player.view.BaseVideoView

open class BrightcovePlayerActivity : l.AppCompatActivity() {
    lateinit var baseVideoView: BaseVideoView

    override fun onPause() {
        super.onPause()
        if (::baseVideoView.isInitialized) baseVideoView.pause()
    }
}
