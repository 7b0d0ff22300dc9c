// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.source.BehindLiveWindowException (not
// served): a live stream's playhead fell behind the window the stream still offers.
package com.google.android.exoplayer2.source

import java.io.IOException

class BehindLiveWindowException : IOException()
