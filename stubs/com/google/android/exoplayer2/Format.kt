// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.Format (not served): one rendition of the
// stream as the manifest describes it; the player's settings read its height.
package com.google.android.exoplayer2

class Format(@JvmField val height: Int)
