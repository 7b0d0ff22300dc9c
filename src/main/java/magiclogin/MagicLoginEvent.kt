package magiclogin

/** What the magic-link screen sends: sign in with the link's code. */
sealed interface MagicLoginEvent {
    data class Login(val code: String) : MagicLoginEvent
}
