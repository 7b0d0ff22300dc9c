// Stand-in for Compose runtime's SnapshotStateObserver notification state (R8's g0.r_2; its scope
// maps, flag and drain are private there): `f` the scope maps (also the lock), `c` set while
// notifications are sent, `notifyChanges` queues the values a snapshot changed, and `a` drains the
// queue into the scope maps (true when a scope was invalidated).
package g0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

class r_2 {
    @JvmField
    val f: MutableVector<q> = mutableVectorOf()

    @JvmField
    var c = false

    private val pending = ArrayDeque<Set<Any>>()

    fun notifyChanges(changes: Set<Any>) {
        synchronized(f) { pending.addLast(changes) }
    }

    companion object {
        @JvmStatic
        fun a(observer: r_2): Boolean = synchronized(observer.f) {
            var invalidated = false
            while (observer.pending.isNotEmpty()) {
                val changes = observer.pending.removeFirst()
                observer.f.forEach { if (it.recordInvalidation(changes)) invalidated = true }
            }
            invalidated
        }
    }
}
