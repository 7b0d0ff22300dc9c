package app.menu

/** The top-menu mapper (CMS menu to a navigation entry), under the name the settings body uses. */
typealias TopMenuMapper = app.navigation.TopNavMenuToNavigationItemMapper
