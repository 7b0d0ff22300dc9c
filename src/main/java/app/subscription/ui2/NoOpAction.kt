package app.subscription.ui2

// Callback that does nothing when invoked.
object NoOpAction : () -> Unit {
    /**
     * A single shared instance serves any caller that must supply an empty () -> Unit.
     */
    override fun invoke() {}
}
