package app.dispatch

/** A screen's callback handed to its content: runs [action] with the value the content gives. */
class CallbackLambda(private val action: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = action(value)
}
