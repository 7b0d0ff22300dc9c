// Bridge: the session replay SDK's rrweb event under its package name: the project's replay.RREvent.
package com.amplitude.sessionreplay.transform.rrweb

typealias RREvent = replay.RREvent
