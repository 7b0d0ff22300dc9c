// Stand-in for Google IMA's VideoAdPlayer (an ad service, not served): the player of an ad, paused and resumed.
package com.google.ads.interactivemedia.v3.api.player

interface VideoAdPlayer {
    fun pauseAd()

    fun resumeAd()
}
