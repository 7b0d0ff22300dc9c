// Bridge: R8's name (tracking.TrackingLambda) for the magnifier's animated position provider: the state's value.
package tracking

import androidx.compose.runtime.State

@Suppress("UNUSED_PARAMETER")
class TrackingLambda(variant: Int, private val state: State<Any?>) : () -> Any? {
    override fun invoke(): Any? = state.value
}
