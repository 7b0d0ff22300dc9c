package auth

/** What a sign-in screen sends its [AuthViewModel]. */
interface AuthEvent
