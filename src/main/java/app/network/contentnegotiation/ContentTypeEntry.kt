package app.network.contentnegotiation

/**
 * Holds one converter registration. contentFilter may be null.
 */
class ContentTypeEntry(val converter: d8.j_2, val contentTypeToSend: Y7.d_2, val contentFilter: Y7.e_2?) {
}
