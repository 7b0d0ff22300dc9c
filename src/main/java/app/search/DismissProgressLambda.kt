package app.search

// Fraction of the way from the threshold to a zero offset, clamped to 0..1.
class DismissProgressLambda(
    private val threshold: Float,
    private val state: SwipeDismissState,
) : () -> Float {
    override fun invoke(): Float {
        // Example: threshold -100 and offset -50 give 0.5. Offsets past the threshold clamp to 0.
        val rawProgress = (state.dragState.currentOffset() - threshold) / (0.0f - threshold)
        return rawProgress.coerceIn(0.0f, 1.0f)
    }
}
