package app.playback

/** One subtitle or quality track the player offers. */
class TrackData(
    /** What the settings sheet lists it as. */
    val label: String = "",
)
