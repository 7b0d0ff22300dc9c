package app.replay

/** rrweb's node types, by the index the player reads. */
enum class SessionNodeType(val index: Int) {
    Document(0),
    DocumentType(1),
    ElementNode(2),
    TextNode(3),
    CDATA(4),
    Comment(5),
}
