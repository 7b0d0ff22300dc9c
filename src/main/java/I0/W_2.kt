package I0

import androidx.compose.runtime.MutableState

/**
 * R8's merged setter lambdas over one [state], chosen by [kind]; the voucher form's are in the build:
 * 17 stores whether the code field is focused, 18 the typed code, and 19 the retry countdown's
 * report (a running countdown disables the redeem button, as the voucher screen's onTimerChange does).
 */
@Suppress("UNCHECKED_CAST")
class W_2(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            19 -> (state as MutableState<Boolean>).value = !(value as Boolean)
            else -> (state as MutableState<Any?>).value = value
        }
    }
}
