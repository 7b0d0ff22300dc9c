/*
 * Login event carrying only the phone number for a forgotten password.
 */
package login.password

data class ForgotPassword(val phoneNumber: String) : LoginEvent
