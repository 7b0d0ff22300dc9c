package episodelist

import app1001.common.domain.model.Episode

/** What an episode list hands the episode the user picked to. */
fun interface EpisodeHandler {
    operator fun invoke(episode: Episode)
}
