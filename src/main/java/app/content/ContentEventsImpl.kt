package app.content

import app.events.AssetEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app's bus of content events: what is sent is handed to every collector of [events]. */
class ContentEventsImpl {
    private val flow = MutableSharedFlow<AssetEvent>(extraBufferCapacity = 16)

    val events: SharedFlow<AssetEvent> = flow.asSharedFlow()

    fun send(event: AssetEvent) {
        flow.tryEmit(event)
    }
}
