package app.episodes

import app1001.common.domain.model.Episode

/** Plays the episode the user picks from a show's episode list. */
fun interface EpisodeController {
    fun play(episode: Episode)
}
