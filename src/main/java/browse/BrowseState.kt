package browse

/** A browse page's state as the rails' retry and "view all" reach it. */
class BrowseState(@JvmField val retry: () -> Unit, @JvmField val viewAll: () -> Unit)

/** Kinds 20 (browse's view all, [kind] 19) and 21 (a click target, [kind] 20). */
class BrowseLambda(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        19 -> (target as BrowseState).viewAll()
        else -> (target as navhost.ClickActions).onClick()
    }
}
