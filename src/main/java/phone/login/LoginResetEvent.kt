package phone.login

/** The sign-in error is dismissed. */
data object LoginResetEvent : LoginEvent
