package app.safemode

import app.activation.MainEvent
import app.viewmodel.MainViewModel

/** The safe-mode banner's action: leaves family (safe) mode through the main view model. */
class SafeModeActionLambda(private val viewModel: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(MainEvent.ExitFamilyMode)
    }
}
