package app.di

/**
 * A callback the details and main screens hand on for their episode and play actions: it takes a
 * media to play (ActionHandler's Play) or a trigger (ActionInvoker's Trigger.Overview).
 */
fun interface EpisodeActions {
    operator fun invoke(action: Any?)
}
