package event

/**
 * The event SearchNavigation (kind 0) reports right after it has opened search: the activation
 * view model's SearchStarted (its search_started event).
 */
typealias SearchClosed = app.activation.MainEvent.SearchStarted
