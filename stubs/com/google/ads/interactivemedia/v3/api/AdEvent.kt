// Stand-in for Google IMA's com.google.ads.interactivemedia.v3.api.AdEvent (not served; no ad is
// served): an ad's event, with the ad it is about.
package com.google.ads.interactivemedia.v3.api

interface AdEvent {
    val ad: Ad
}
