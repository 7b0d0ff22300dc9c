package app.lambda

/**
 * The back handler's action that SearchFieldContent builds for its screens (kind 8: the screen's
 * back). The decompiler gave it the name of another merged class, [SwitchLambda], so that file
 * imports it under that name.
 */
class BackActionLambda(private val onBack: () -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = onBack()
}
