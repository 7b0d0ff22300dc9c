package otp

import navigation.AppNavigator

/** Back on the OTP screen (kind 1, ScreenLambda kind 6): the number's screen again. */
@Suppress("UNUSED_PARAMETER")
class OtpBackAction(private val proceedToSubscription: Boolean, private val navigator: AppNavigator, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = navigator.pop()
}
