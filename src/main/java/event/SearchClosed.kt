package event

/** The event SearchNavigation (kind 0) reports right after it has opened search. */
data object SearchClosed
