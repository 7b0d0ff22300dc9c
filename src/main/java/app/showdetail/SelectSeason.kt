/*
 * Show event wrapping the one Season the screen should select.
 */
package app.showdetail

import app1001.common.domain.model.Season

internal data class SelectSeason(val season: Season) : ShowEvent
