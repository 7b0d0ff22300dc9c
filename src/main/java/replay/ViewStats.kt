package replay

/** How often views of one class were captured, for the profiler's report. */
class ViewStats(val name: String) {
    var count: Int = 0

    override fun toString() = "$name x$count"
}
