package screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads [key]'s content into the view model's state; a failure becomes the state's message. */
class ScreenLoadAction(
    private val viewModel: ScreenViewModel,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(key = key, isLoading = true) }
        val result = viewModel.load(key)
        viewModel.uiState.update {
            it.copy(isLoading = false, content = result.getOrNull(), message = result.exceptionOrNull()?.message)
        }
    }
}
