package app.subscription.ui2

/** How a popup's message is shown (UnityPopupHelper): the UI message's type. */
typealias MessageType = message.MessageType
