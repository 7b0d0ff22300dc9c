// Stand-in for the Brightcove Player SDK's com.brightcove.player.event.EventEmitterImpl (not served):
// the bus itself, delivering each event at once on the caller's thread.
package com.brightcove.player.event

class EventEmitterImpl : EventEmitter {
    private val listeners = mutableMapOf<String, MutableMap<Int, EventListener>>()
    private var tokens = 0

    override fun on(eventType: String, listener: EventListener): Int {
        listeners.getOrPut(eventType) { linkedMapOf() }[++tokens] = listener
        return tokens
    }

    override fun off(eventType: String, token: Int) {
        listeners[eventType]?.remove(token)
    }

    override fun emit(eventType: String) = emit(eventType, emptyMap())

    override fun respond(event: Event) = emit(event.type + "Response", event.properties)

    override fun emit(eventType: String, properties: Map<String, Any?>) {
        val event = Event(eventType, properties.toMutableMap())
        listeners[eventType].orEmpty().values.toList().forEach { it.processEvent(event) }
    }
}
