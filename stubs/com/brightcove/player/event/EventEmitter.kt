// Stand-in for the Brightcove Player SDK's com.brightcove.player.event.EventEmitter (not served):
// the player's event bus; listeners hear the events of their type in the order they were added.
package com.brightcove.player.event

interface EventEmitter {
    /** Adds [listener] for [eventType]; the token it returns takes it off again through [off]. */
    fun on(eventType: String, listener: EventListener): Int

    /** Removes the listener that [on] added for [eventType] under [token]. */
    fun off(eventType: String, token: Int)

    fun emit(eventType: String)

    fun emit(eventType: String, properties: Map<String, Any?>)

    /** Hands [event], answered (its properties filled in), back to whoever asked: the listeners of its type's response. */
    fun respond(event: Event)
}
