package app.subscription.ui2

/** The message a popup shows (ModifierPanelContent, UnityPopupHelper's ShowPopup): the app's UI message. */
typealias WebViewManager = message.UiMessage
