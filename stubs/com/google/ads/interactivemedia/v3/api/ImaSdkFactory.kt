// Stand-in for Google IMA's com.google.ads.interactivemedia.v3.api.ImaSdkFactory (not served; the
// app's ad service serves no ad): makes the ad requests the player hands to its ad plugin.
package com.google.ads.interactivemedia.v3.api

class ImaSdkFactory private constructor() {
    fun createAdsRequest(): AdsRequest = AdsRequest()

    companion object {
        @JvmStatic
        fun getInstance(): ImaSdkFactory = ImaSdkFactory()
    }
}
