package app.seasons

import app1001.common.domain.model.Season

/** What a details screen keeps about its seasons. */
object DetailsController {

    /** The season whose episodes are listed ([selected]), or none yet. */
    data class SeasonsState(val selected: Season?)
}
