/*
 * Login event whose single payload is the phone number to log in with.
 */
package login.password

data class Login(val phoneNumber: String) : LoginEvent
