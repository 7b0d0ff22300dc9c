package replay

import java.util.concurrent.atomic.AtomicInteger

/** Ids of rrweb nodes; 0, 1 and 2 are the body, the style sheet and the screen's root. */
object NodeIds {
    private val last = AtomicInteger(2)

    fun next(): Int = last.incrementAndGet()
}
