/*
 * A zero-argument callback that does nothing, shared through one companion instance.
 */
package app.search2

import kotlin.jvm.internal.Lambda

class NoOpAction : Lambda<Unit>, () -> Unit {

    constructor(arity: Int) : super(arity)

    override operator fun invoke() {
    }

    companion object {
        @JvmField
        val instance = NoOpAction(0)
    }
}
