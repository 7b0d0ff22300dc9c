package actions

/** Kind 17's retry ([kind] 11): runs the browse state's retry. */
class ActionLambda(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() = (target as browse.BrowseState).retry()
}
