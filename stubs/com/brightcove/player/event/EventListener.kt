// Stand-in for the Brightcove Player SDK's com.brightcove.player.event.EventListener (not served).
package com.brightcove.player.event

fun interface EventListener {
    fun processEvent(event: Event)
}
