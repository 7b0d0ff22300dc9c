/*
 * When invoked, returns the activity value chosen by index; index 1 instead posts a
 * hidden-visibility event and yields Unit.
 */
package app.di

import activation.VisibilityChanged
import app.cast.CastDelegate
import mobile.app.Mobile1001Activity

/** Supplies activity-bound values; [index] selects which one. */
class ActivityLambda(
    private val activity: Mobile1001Activity,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> CastDelegate(activity)
        1 -> {
            activity.viewModel.onEvent(VisibilityChanged(false))
            Unit
        }
        2 -> activity.defaultViewModelProviderFactory
        3 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
