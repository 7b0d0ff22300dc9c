package app.adapters

/**
 * Marks the plugin that tracks ads: its state is an [app.state.AdPlaybackState], and during an ad
 * break its start and stop run on the ad timers.
 */
interface PluginListenerHolder
