package phone.login

/** What the phone-number screen sends its view model. */
interface LoginEvent : phone.LoginEvent
