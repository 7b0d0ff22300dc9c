package login.common

/** What every sign-in screen state has: whether the last action failed. */
interface BaseLoginState {
    val isError: Boolean
}
