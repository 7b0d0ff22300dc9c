package app.pages

import app.staticpage.StaticPageType

/** The terms and conditions page. */
data object TermsPage : SpecialPage(StaticPageType.TermsAndConditions)
