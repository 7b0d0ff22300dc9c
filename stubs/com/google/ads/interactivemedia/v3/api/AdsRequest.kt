// Stand-in for Google IMA's com.google.ads.interactivemedia.v3.api.AdsRequest (not served; no ad
// is served): one request for the ads of a video, by its ad tag (VAST URL).
package com.google.ads.interactivemedia.v3.api

class AdsRequest {
    var adTagUrl: String? = null
}
