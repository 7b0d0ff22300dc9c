package network

/** The kind of network the device is connected through. */
enum class NetworkType { WIFI, MOBILE, OTHER }
