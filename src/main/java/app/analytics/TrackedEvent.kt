package app.analytics

import androidx.compose.ui.text.input.TextFieldValue
import app.search.SearchUiEvent
import app.search.SearchViewModel
import app.welcome.WelcomeEvent

/** The events the view models' event handlers track, by name. */
class TrackedEvent {
    var name: String = ""

    fun languageChanged() {
        name = "language.change"
    }

    fun searchPerformed(query: TextFieldValue, viewModel: SearchViewModel) {
        name = "search_performed"
    }

    fun searchResultClicked(viewModel: SearchViewModel, clicked: SearchUiEvent.ItemClicked) {
        name = "search_result_clicked"
    }

    fun purchaseVerificationStarted() {
        name = "purchase_verification_started"
    }

    /** A button by its label: "see plans" tracks see_plans_clicked. */
    fun buttonClicked(label: String) {
        name = label.replace(' ', '_') + "_clicked"
    }

    /** An option by its label: tracks <label>_selected. */
    fun optionSelected(label: String) {
        name = label.replace(' ', '_') + "_selected"
    }

    fun infoOpened(info: WelcomeEvent.Info) {
        name = "info_opened"
    }
}
