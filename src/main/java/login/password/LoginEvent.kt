package login.password

/** What the password screen sends its view model. */
interface LoginEvent : password.PasswordEvent
