/*
 * Login event carrying the country code the user picked, as text.
 */
package phone.login

data class OnCountryCodeChange(val code : String) : LoginEvent
