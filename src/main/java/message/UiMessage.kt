package message

/** A message for the user: the string resource of its text, and how it is shown. */
data class UiMessage(val messageRes: Int, val type: MessageType)
