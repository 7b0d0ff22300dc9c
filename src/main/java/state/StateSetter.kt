package state

import androidx.compose.runtime.MutableIntState

/**
 * R8 merged setter lambdas of several screens into this class; kind 5 (the player's option pick)
 * is the one in the build: it writes the picked option into its state.
 */
class StateSetter(
    private val state: MutableIntState,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (kind == 5) state.intValue = value
    }
}
