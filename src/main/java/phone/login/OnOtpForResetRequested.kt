/*
 * Navigation event passing the SMS destination on to the one-time code step.
 */
package phone.login

data class OnOtpForResetRequested(val phoneNumber: String) : NavigationEvent
