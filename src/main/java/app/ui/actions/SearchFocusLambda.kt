package app.ui.actions

import app1001.common.domain.model.Action

/** What a detail screen does with a tapped action button: the action goes to the screen's handler. */
typealias SearchFocusLambda = (Action?) -> Unit
