// Stand-in for the Brightcove Player SDK's com.brightcove.player.event.EventEmitterImpl (not served).
package com.brightcove.player.event

class EventEmitterImpl : EventEmitter
