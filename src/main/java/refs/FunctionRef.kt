package refs

import kotlin.jvm.internal.FunctionReferenceImpl
import magiclogin.MagicLoginEvent
import magiclogin.MagicLoginViewModel

/**
 * Merged bound function reference (one argument); [kind] selects the member it calls on its receiver.
 * Kind 12 is the magic-link screen's event sink, MagicLoginViewModel.processEvent.
 */
class FunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            12 -> (boundReceiver as MagicLoginViewModel).processEvent(p1 as MagicLoginEvent)
            else -> throw IllegalArgumentException("No member for kind $kind")
        }
        return Unit
    }
}
