// Stand-in for the Brightcove IMA plugin's GoogleIMAComponent (Google IMA, an ad service, not
// served): it serves no ad, so no ad is ever playing and there is no ad player.
package com.brightcove.ima

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer

class GoogleIMAComponent {
    /** The IMA ad player, while an ad is loaded: none. */
    val videoAdPlayer: VideoAdPlayer? = null

    fun isPlayingAd(): Boolean = false
}
