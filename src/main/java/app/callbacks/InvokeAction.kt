package app.callbacks

/**
 * An accessibility action's handler: runs [action] and reports the action handled. [kind] is the
 * form the screens build it in (4: a sheet's dismiss).
 */
class InvokeAction(private val action: Function0<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        action.invoke()
        return true
    }
}
