// Bridge: the player screen's state under the name the decompiled media-controls code gives it
// (app.playback.PlayerState): PlayerViewState.
package app.playback

typealias PlayerState = PlayerViewState
