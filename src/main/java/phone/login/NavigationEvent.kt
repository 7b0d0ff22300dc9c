package phone.login

/** Where the phone-number screen goes next: the password screen or the OTP screen. */
interface NavigationEvent
