/*
 * Toggles family (safe) mode: it tracks analytics events chosen from the current state, then
 * applies the inverted value.
 */
package app.activation

import app.di.firebaseTracker

public class ToggleFamilyModeCoroutine(
    public val viewModel: MainViewModel,
) {
    public suspend fun run() {
        val viewModel = this.viewModel
        // The events reflect the state before the flip, so active now means it is being switched
        // off.
        if (viewModel.safeModeState.value.activateSafeMode) {
            firebaseTracker().trackEvent("switch_familymode_off")
        } else {
            firebaseTracker().trackEvent("switch_familymode_on")
            firebaseTracker().trackEvent("turn_on_familymode")
        }
        // Flip the current safe mode activation
        val activate = !viewModel.safeModeState.value.activateSafeMode
        viewModel.updateSafeMode(activate)
    }
}
