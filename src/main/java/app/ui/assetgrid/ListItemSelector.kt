/*
 * Kind 4 sets a name and a count entry on the event passed in. The other kinds take the input as
 * an index into items and return a mapped item, the item itself, or null.
 */
package app.ui.assetgrid

import app1001.common.domain.model.Program
import h3.a
import h3.c

class ListItemSelector(val items: List<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            4 -> {
                // Fills the analytics event for the watchlist screen.
                val event = value as h3.i_2
                event.a = "watchlist_viewed"
                event.c("watchlist_total_count", items.size.toString())
                return Unit
            }
            8 -> {
                val index = (value as Number).toInt()
                return mc.d_2.s.invoke(index, items[index])
            }
            9 -> {
                val index = (value as Number).toInt()
                return items[index] as Program?
            }
            else -> {
                // In every index branch, an index outside 0 until items.size throws
                // IndexOutOfBoundsException from get.
                val index = (value as Number).toInt()
                items[index]
                return null
            }
        }
    }
}
