// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.upstream.HttpDataSource (not served):
// only the exception a failed HTTP read of the stream raises.
package com.google.android.exoplayer2.upstream

import java.io.IOException

interface HttpDataSource {
    open class HttpDataSourceException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
}
