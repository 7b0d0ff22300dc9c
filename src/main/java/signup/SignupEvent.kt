package signup

/** What the sign-up screen sends its [SearchCallback]. */
interface SignupEvent
