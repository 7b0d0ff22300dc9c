package app.navigation

/** Injected into ActivationViewModel, which maps the sub-routes itself (subRoutesMapper). */
class RouteToSubNavigationItemMapper
