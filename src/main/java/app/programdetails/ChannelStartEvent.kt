package app.programdetails

/** The program (or channel) screen opened: load its channel, programme and rail. */
data object ChannelStartEvent
