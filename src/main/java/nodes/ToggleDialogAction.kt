package nodes

/** The country picker's dismiss action: closes the dialog through toggleDialog(false). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ToggleDialogAction(kind: Int, val toggleDialog: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        (toggleDialog as (Boolean) -> Unit)(false)
    }
}
