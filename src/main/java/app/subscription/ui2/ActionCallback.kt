package app.subscription.ui2

/** The subscription dialogs' button action: the same callback as the banners' (actions.ActionCallback). */
typealias ActionCallback = actions.ActionCallback
