package app.playback

/** One subtitle or quality track the player offers. */
class TrackData
