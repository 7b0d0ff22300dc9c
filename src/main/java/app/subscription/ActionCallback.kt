package app.subscription

import androidx.compose.runtime.State

/** Reads for the subscription prompt's click handler. */
object ActionCallback {
    /** The value of the prompt's flag state (whether the user is signed in, handed on to the subscription flow). */
    fun isUnmetered(state: State<Boolean>): Boolean = state.value
}
