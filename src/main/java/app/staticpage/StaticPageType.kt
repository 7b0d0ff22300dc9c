package app.staticpage

import mobile.app.R

/** The static CMS pages: the route a route entry names for them, and their title when the page has none. */
enum class StaticPageType(val route: String, val titleRes: Int) {
    Privacy("privacy", R.string.settings_privacy_policy),
    TermsAndConditions("terms", R.string.settings_terms_and_conditions),
    Help("help", R.string.help_title),
}
