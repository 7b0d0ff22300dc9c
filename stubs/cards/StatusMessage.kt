// Bridge: R8's names (cards.StatusMessage, cards.MessageType) for the app's UI message (message.UiMessage: its
// text's string resource and type) and its type, as ScreenLambda's status-message row reads them.
package cards

typealias StatusMessage = message.UiMessage

typealias MessageType = message.MessageType
