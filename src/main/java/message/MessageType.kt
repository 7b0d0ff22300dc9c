package message

/** How a UI message is shown; a None message is not shown. */
enum class MessageType {
    Error,
    None,
}
