package message

/** How a UI message is shown. */
enum class MessageType {
    Error,
}
