package app.auth

import app.dispatch.CallbackLambda

/**
 * An OTP field's value change: hands the code on, and once all six digits are in, hides the keyboard,
 * clears the focus and hands the code to [onComplete].
 */
class OtpInputLambda(
    private val onValueChange: Function1<*, *>,
    private val keyboardController: I0.Z0_2?,
    private val focusManager: n0.h_2,
    private val onComplete: CallbackLambda,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(code: String) {
        @Suppress("UNCHECKED_CAST")
        (onValueChange as (String) -> Unit)(code)
        if (code.length == CODE_LENGTH) {
            keyboardController?.hide()
            focusManager.clearFocus()
            onComplete(code)
        }
    }

    private companion object {
        const val CODE_LENGTH = 6
    }
}
