/*
 * Navigation event for a number that already has a password, full number included.
 */
package phone.login

data class OnUserHasPassword(val phoneNumber: String) : NavigationEvent
