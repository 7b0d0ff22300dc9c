// Stand-in for Google IMA's com.google.ads.interactivemedia.v3.api.AdError (not served; the app's
// ad service serves no ad): an ad's failure, which the player does not count as a playback error.
package com.google.ads.interactivemedia.v3.api

class AdError(message: String? = null) : Exception(message)
