package magiclogin

/** The magic-link sign-in: under way, or refused (a code not valid, or already used). */
data class MagicLoginUiState(val isLoading: Boolean = false, val isError: Boolean = false)
