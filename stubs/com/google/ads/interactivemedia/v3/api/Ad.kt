// Stand-in for Google IMA's com.google.ads.interactivemedia.v3.api.Ad (not served; no ad is
// served): one ad, its length (s) and its place in the ad pod.
package com.google.ads.interactivemedia.v3.api

interface Ad {
    val duration: Double
    val adPodInfo: AdPodInfo
}
