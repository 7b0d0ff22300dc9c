package otp

import app.signin.OtpValidationRoute

/** The OTP screen's route (ScreenLambda kind 6). */
object OtpRoutes {
    const val ROUTE: String = OtpValidationRoute.route
}
