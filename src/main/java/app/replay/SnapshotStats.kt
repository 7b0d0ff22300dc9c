package app.replay

/** Running totals of snapshot durations, for the average the debug log prints. */
object SnapshotStats {
    var totalDuration: Long = 0
    var snapshotCount: Int = 0
}
