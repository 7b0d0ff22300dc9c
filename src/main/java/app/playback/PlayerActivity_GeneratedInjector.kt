package app.playback

/** Hilt's injector type of the player activity, which the activity component is. */
interface PlayerActivity_GeneratedInjector
