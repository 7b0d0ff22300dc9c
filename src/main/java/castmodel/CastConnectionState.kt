/*
 * The Cast connection's states; CastUiState.INITIAL starts at UNKNOWN.
 */
package castmodel

enum class CastConnectionState { NO_DEVICE_AVAILABLE, NOT_CONNECTED, CONNECTING, CONNECTED, UNKNOWN }
