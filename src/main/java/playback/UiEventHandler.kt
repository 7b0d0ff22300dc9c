package playback

/** Hands a screen's UI event to its view model. */
typealias UiEventHandler = (Any) -> Any?
