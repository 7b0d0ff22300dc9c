package login.password

/** What the password screen does once, after an action: go on signed in, or to the reset OTP. */
sealed interface PasswordEffect

data object LoginSuccess : PasswordEffect

data object PasswordResetOtpSent : PasswordEffect
