// Stand-in for the Brightcove Player SDK's com.brightcove.player.event.Event (not served): one
// event on the player's bus, its type and its properties by the SDK's keys.
package com.brightcove.player.event

class Event(val type: String, val properties: MutableMap<String, Any?> = mutableMapOf()) {
    fun getProperty(key: String): Any? = properties[key]

    fun getIntegerProperty(key: String): Int = (properties[key] as? Number)?.toInt() ?: 0

    fun getLongProperty(key: String): Long = (properties[key] as? Number)?.toLong() ?: 0L
}
