package app.playback

/** The caller's public address, under the name PublicIpFetcher gives it: PlayerViewState's myIPAddress. */
fun PlayerViewState.copy(publicIp: String): PlayerViewState = copy(myIPAddress = publicIp)
