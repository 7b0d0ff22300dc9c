package episodes

/** The analytics event about an episode, as the show screen's episode list builds it: app.preview.EpisodeEvent. */
typealias EpisodeEventBuilder = app.preview.EpisodeEvent
