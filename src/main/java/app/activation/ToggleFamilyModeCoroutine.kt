package app.activation

import app.analytics.AnalyticsTracker
import app.di.Analytics

public class ToggleFamilyModeCoroutine(
    public val viewModel: MainViewModel,
) {
    public suspend fun run() {
        val viewModel = this.viewModel
        // Events follow the switch state before the toggle. Turning family mode on sends two
        // events.
        if (viewModel.safeModeUiState.value.showSafeModeSwitch) {
            (Analytics.eventBus() as AnalyticsTracker).track("switch_familymode_off")
        } else {
            (Analytics.eventBus() as AnalyticsTracker).track("switch_familymode_on")
            (Analytics.eventBus() as AnalyticsTracker).track("turn_on_familymode")
        }
        // Flip the current safe mode activation
        val activate = !viewModel.safeModeState.value.activateSafeMode
        // Always the negation of the current state.
        viewModel.updateSafeModeState(activate)
    }
}
