package app.pager

import W.X_2
import app.playback.ViewModelEventDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each page a pager settles on: the page goes into [sink] and on to the view model through
 * [scope].
 */
class CmsRepository(
    private val scope: ViewModelEventDispatcher,
    private val sink: X_2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.value = value
        scope.invoke(value)
    }
}
