// Stand-in for the Brightcove Player SDK's com.brightcove.player.event.EventEmitter (not served):
// the event bus a catalog is built with; nothing here emits through it.
package com.brightcove.player.event

interface EventEmitter
