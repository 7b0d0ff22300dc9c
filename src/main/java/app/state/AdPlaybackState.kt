package app.state

/** The playback state of the plugin that tracks ads: also whether an ad break is on. */
open class AdPlaybackState : PlaybackState() {
    var isAdBreak = false

    override fun reset() {
        super.reset()
        isAdBreak = false
    }
}
