// Stand-in for androidx.mediarouter's MediaRouteDescriptor and its Builder (mediarouter is not served):
// a route's id, name and state in one Bundle, and its control filters.
package mediaroute

import android.content.IntentFilter
import android.os.Bundle

class RouteDescriptor(val bundle: Bundle, val controlFilters: List<IntentFilter>) {
    val id: String? get() = bundle.getString("id")
    val name: String? get() = bundle.getString("name")
}

class RouteDescriptorBuilder(id: String, name: String) {
    @JvmField
    val bundle = Bundle().apply {
        putString("id", id)
        putString("name", name)
    }
    private val controlFilters = ArrayList<IntentFilter>()

    fun addControlFilters(filters: Collection<IntentFilter>): RouteDescriptorBuilder {
        for (filter in filters) {
            if (filter !in controlFilters) controlFilters.add(filter)
        }
        return this
    }

    fun build(): RouteDescriptor = RouteDescriptor(bundle, ArrayList(controlFilters))
}
