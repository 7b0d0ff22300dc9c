package app.handlers

/** Opens one of the special pages (privacy, terms): app.navigation.SpecialPagesNavigation's callbacks. */
typealias PageAction = app.callbacks.ActionCallback
