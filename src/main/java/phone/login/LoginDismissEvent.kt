package phone.login

/** The keyboard of the number field is dismissed (done): the number is submitted if it is valid. */
data object LoginDismissEvent : LoginEvent
