package app.replay

import replay.RREvent

/** An rrweb event of this recording, with its place in the recording's sequence. */
class ReplayEvent(
    type: Int,
    timestamp: Long,
    data: Any?,
    val seq: Long,
) : RREvent(type, timestamp, data)
