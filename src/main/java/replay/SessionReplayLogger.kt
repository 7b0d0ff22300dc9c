package replay

/** The SDK's logging front, under the name SessionReplay uses for it. */
typealias SessionReplayLogger = app.replay.Logger
