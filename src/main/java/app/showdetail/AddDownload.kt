/*
 * Show event carrying a show and an optional episode to download.
 */
package app.showdetail

import app1001.common.domain.model.Episode
import app1001.common.domain.model.Show

internal data class AddDownload(
    val show: Show,
    val episode: Episode?,
) : ShowEvent
