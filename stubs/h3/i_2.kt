// Bridge: R8's name (h3.i_2) for the project's analytics event builder, analytics.TrackBuilder, and
// R8's names for its members that decompiled code uses: `a` the event name, `c` adding a parameter.
package h3

import analytics.TrackBuilder

typealias i_2 = TrackBuilder

/** eventName. */
var TrackBuilder.a: String
    get() = eventName
    set(value) { eventName = value }

/** add(key, value). */
fun TrackBuilder.c(key: String, value: String) = add(key, value)

/** The event builder under the name a tracking lambda gives it (h3.TrackEventBuilder). */
typealias TrackEventBuilder = TrackBuilder

/** eventName, as `name`. */
var TrackBuilder.name: String
    get() = eventName
    set(value) { eventName = value }
