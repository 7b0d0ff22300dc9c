package password

/** What the password screen sends (the events of login.password). */
interface PasswordEvent
