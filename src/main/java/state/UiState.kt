package state

/** How far a tab's content got: AuthStateContent draws its bars only once it is a Success. */
sealed interface UiState

/** The tab's content loaded. */
data object Success : UiState
