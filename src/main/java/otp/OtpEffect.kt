package otp

import kotlinx.coroutines.CoroutineScope

/**
 * The OTP screen's effect on entry (ScreenLambda kind 6), keyed on whether the plans follow the sign-in. What
 * it does is not known from its one caller; it does nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun OtpEffect(proceedToSubscription: Boolean, continuation: Any?): suspend CoroutineScope.() -> Unit = {}
