// Stand-in for the Brightcove Player SDK's com.brightcove.player.edge.CatalogError (not served): one
// entry of a Playback API error answer (error_code, error_subcode, message).
package com.brightcove.player.edge

class CatalogError(
    val catalogErrorCode: String?,
    val catalogErrorSubcode: String?,
    val message: String?,
) {
    override fun toString() = "CatalogError(code=$catalogErrorCode, subcode=$catalogErrorSubcode, message=$message)"
}
