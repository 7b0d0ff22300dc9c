package app.clock

/** A stopwatch in milliseconds: [start] sets it going, [stop] holds it, [reset] clears it. */
class Timer {
    private var startTime = 0L
    private var stopTime = 0L

    fun start() {
        startTime = System.currentTimeMillis()
        stopTime = 0L
    }

    fun stop() {
        stopTime = System.currentTimeMillis()
    }

    fun reset() {
        startTime = 0L
        stopTime = 0L
    }

    /**
     * The time from [start] to [stop], or to now while still running (stopping it first when
     * [stop] is set); -1 if it never started.
     */
    fun getDeltaTime(stop: Boolean): Long {
        if (startTime == 0L) return -1L
        if (stop) stopTime = System.currentTimeMillis()
        val end = if (stopTime != 0L) stopTime else System.currentTimeMillis()
        return end - startTime
    }
}
