package app1001.common.service.login.model

/**
 * Why an auth call failed, as the sign-in screens show it. Carried as the failure of a Result, so
 * it is a Throwable; any other failure is shown as [UnknownError].
 */
sealed class AuthApiError(message: String) : Exception(message) {
    data object UnknownError : AuthApiError("unknown error")
}

/** Failures of the sign-in itself: a number that is not valid, a wrong password. */
sealed class AuthLoginError(message: String) : AuthApiError(message) {
    data object InvalidPhoneNumber : AuthLoginError("invalid phone number")
    data object Unauthorized : AuthLoginError("unauthorized")
}
