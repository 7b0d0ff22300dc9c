/*
 * Show event carrying the single media asset whose download pauses.
 */
package app.showdetail

import app1001.common.domain.model.MediaAsset

internal data class PauseDownload(
    val asset: MediaAsset,
) : ShowEvent
