package pages

/** The fixed rows of the More page. */
enum class PageType {
    MY_WATCHLIST,
    MY_SUBSCRIPTION,
    ACCOUNT_SETTINGS,
    LANGUAGE_PREFERENCES,
    HELP_CENTER,
    FAMILY_MODE,
    TERM_AND_PRIVACY,
    ABOUT_THE_APP,
    PRIVACY_POLICY,
    SEARCH,
    LOGOUT,
}
