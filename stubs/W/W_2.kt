// Bridge: R8's name (W.W_2) for Compose runtime's MultiValueMap, a value class over a scatter map
// whose values are an entry or the list of a key's entries: the map it wraps.
package W

import androidx.collection.MutableScatterMap

fun W_2(map: MutableScatterMap<Any, Any?>): MutableScatterMap<Any, Any?> = map
