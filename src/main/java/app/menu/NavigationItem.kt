package app.menu

import app1001.common.domain.model.cms.Page

/** A top navigation (bottom bar) item: its title, the route it opens and the CMS page behind it. */
data class NavigationItem(val title: String, val route: String, val page: Page)
