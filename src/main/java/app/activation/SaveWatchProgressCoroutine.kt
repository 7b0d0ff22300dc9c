/*
 * Saves watch progress for the selected media only for logged-in users. Once more than 90% has
 * been watched, the saved progress is rounded up to the full duration.
 */
package app.activation

internal suspend fun saveWatchProgressCoroutine(
    positionMs: Long,
    durationMs: Long,
    viewModel: MainViewModel,
) {
    val remainingThreshold = 0.9f
    // This is the watched fraction, for example 95,000 of 100,000 ms gives 0.95. That exceeds 0.9,
    // so durationMs is saved. A zero duration gives NaN or infinity, and either way 0 is saved.
    val remainingPercentage = positionMs / durationMs.toFloat()
    if (viewModel.authState.value.isLoggedIn()) {
        val activeMedia = viewModel.selectedMedia ?: return
        val asset = activeMedia.asset ?: return
        // Past the threshold the media counts as fully watched
        val completedPercentage = if (remainingPercentage > remainingThreshold) durationMs else positionMs
        viewModel.watchProgressRepository.save(
            asset,
            completedPercentage,
            durationMs,
        )
    }
}
