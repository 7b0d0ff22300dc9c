package app.actions

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound one-argument function reference (receiver::name) as the screens hand their event and
 * click callbacks on: invoking it calls [name] on the receiver with the argument. [kind] tells R8's
 * merged copies apart (11 is the voucher view model's processEvent).
 */
class ActionReference(
    arity: Int,
    receiver: Any?,
    private val ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val method = ownerClass.methods
            .first { it.name == name && it.parameterCount == 1 && it.parameterTypes[0].let { type -> p1 == null || type.isInstance(p1) || type.isPrimitive } }
        return method.invoke(boundReceiver, p1)
    }
}
