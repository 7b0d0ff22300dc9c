package wrappers

/** A click that hands on to [action]; [kind] is the merged lambda's case, all of them forwarding. */
class ForwardingAction(
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = action()
}
