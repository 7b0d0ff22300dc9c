package app.pages

import app.staticpage.StaticPageType

/** The privacy policy page. */
data object PrivacyPage : SpecialPage(StaticPageType.Privacy)
