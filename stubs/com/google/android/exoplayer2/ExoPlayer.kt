// Stand-in for ExoPlayer 2's player interface (not served): the main screen only hands the app's
// player on to the screens it hosts.
package com.google.android.exoplayer2

interface ExoPlayer
