package app.pages

import app.staticpage.StaticPageType

/** A CMS page with a special role, shown as a static page of [type]. */
sealed class SpecialPage(val type: StaticPageType)
