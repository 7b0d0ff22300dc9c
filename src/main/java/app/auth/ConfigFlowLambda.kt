package app.auth

import app.config.ConfigRepository
import app.content.flows.PageResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * transformLatest's block for the signed-in user's id ([kind] 1: the continue-watching list): the
 * movies the user started, as one page, again on each change; nobody signed in: an empty page.
 */
class ConfigFlowLambda(private val holder: ConfigRepository.Holder, private val kind: Int) :
    suspend (FlowCollector<Result<PageResult>>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<PageResult>>, userId: Any?) {
        require(kind == 1) { "no config flow $kind" }
        if (userId == null) collector.emit(Result.success(PageResult(emptyList(), 0, false)))
        else collector.emitAll(holder.history.observeWatchedMovies(userId as String).map { Result.success(PageResult(it, it.size, false)) })
    }
}
