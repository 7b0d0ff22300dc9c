package session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The title of the section the user is browsing (reported with detail-screen events). */
open class TitleSource {
    private val selected = MutableStateFlow("")
    val titles: StateFlow<String> = selected

    fun select(title: String) {
        selected.value = title
    }
}
