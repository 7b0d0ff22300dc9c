// Stand-in for the Brightcove Player SDK's source model (not served): a video's sources grouped by
// delivery type (DASH, HLS, ...), each source with its URL.
package com.brightcove.player.model

enum class DeliveryType { DASH, HLS, MP4, UNKNOWN }

class Source(val url: String, val deliveryType: DeliveryType)

class SourceCollection(val deliveryType: DeliveryType, val sources: Set<Source>)
