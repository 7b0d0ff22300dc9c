package search

import events.ScreenActions

/** The search field's change: the query goes to [ScreenActions.search]. */
class QueryLambda(private val actions: ScreenActions, private val kind: Int) : (String) -> Unit {
    override fun invoke(query: String) = actions.search(query)
}
