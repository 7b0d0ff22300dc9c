// Stand-in: R8's name (I0.K0_2) for Compose UI's Android MotionDurationScaleImpl, the window
// recomposer's animation duration scale that follows the system's animator scale: `a` its scale
// factor state, `l` that state's setter (setFloatValue). Desktop Compose has no such class.
package I0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

class K0_2 : MotionDurationScale {
    @JvmField
    val a: MutableFloatState = mutableFloatStateOf(1f)

    override val scaleFactor: Float get() = a.floatValue
}

/** Sets the state's value (R8's name for MutableFloatState.setFloatValue). */
fun MutableFloatState.l(value: Float) {
    floatValue = value
}
