package app1001.common.service.login.model

/** What is wrong with a new password the user typed twice. */
sealed class PasswordInputError {
    data object PasswordsDoNotMatch : PasswordInputError()
}
