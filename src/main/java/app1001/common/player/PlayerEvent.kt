package app1001.common.player

/** The player screen's events under the name the first commit's player composables import: app.player.event's. */
typealias PlayerEvent = app.player.event.PlayerEvent
