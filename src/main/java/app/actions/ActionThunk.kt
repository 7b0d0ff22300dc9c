package app.actions

import app.contentstate.NextPageRequested

/** A remembered no-argument callback that sends a fixed event to [onEvent]; kind 12 asks for the next page. */
@Suppress("UNUSED_PARAMETER")
class ActionThunk(private val onEvent: (Any?) -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onEvent(NextPageRequested)
}
