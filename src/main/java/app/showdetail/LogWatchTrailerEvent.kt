/*
 * Public show event holding only the show whose trailer is watched.
 */
package app.showdetail

import app1001.common.domain.model.Show

data class LogWatchTrailerEvent(
    val show: Show,
) : ShowEvent
