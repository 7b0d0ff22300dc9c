// Stand-in for Google IMA's com.google.ads.interactivemedia.v3.api.AdPodInfo (not served; no ad
// is served): an ad's position (1-based) among the ads of its break.
package com.google.ads.interactivemedia.v3.api

interface AdPodInfo {
    val totalAds: Int
    val adPosition: Int
}
