package phone

/** What the phone-number screen sends (the events of phone.login). */
interface LoginEvent
