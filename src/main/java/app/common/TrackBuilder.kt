package app.common

/** Collects one analytics event of the player's controls: its name. */
class TrackBuilder {
    var event: String = ""
}
