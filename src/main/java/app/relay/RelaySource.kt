package app.relay

/** A flow whose values a producer coroutine sends (channelFlow / callbackFlow / buffer), collected by [app.programdetails.RelayBlock]. */
typealias RelaySource = kotlinx.coroutines.flow.Flow<Any?>
