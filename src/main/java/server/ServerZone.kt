package server

/** The data centre the SDK sends to; EU picks the EU hosts. */
enum class ServerZone {
    US,
    EU,
}
