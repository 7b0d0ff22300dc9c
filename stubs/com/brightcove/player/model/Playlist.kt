// Stand-in for the Brightcove Player SDK's com.brightcove.player.model.Playlist (not served): one
// catalog playlist as the Playback API answered it, its videos in playlist order.
package com.brightcove.player.model

class Playlist(val id: String, val videos: List<Video>)
