/*
 * Holds a detail screen's list of actions, with EMPTY as the starting value.
 */
package app1001.detail

data class ActionsViewState(val actions: List<Any>) {
    companion object {
        val EMPTY = ActionsViewState(emptyList())
    }
}
