package app.navigation

import app1001.common.domain.model.cms.Page

/** A CMS sub-route (movie, show, ...) and the navigation destination it maps to. */
data class SubNavigationItem(val title: String, val route: String, val page: Page)
