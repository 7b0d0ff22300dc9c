/*
 * The receiver player's states; PlaybackState defaults to UNKNOWN.
 */
package castmodel

enum class PlayerState { PLAYING, PAUSED, BUFFERING, LOADING, IDLE, UNKNOWN }
