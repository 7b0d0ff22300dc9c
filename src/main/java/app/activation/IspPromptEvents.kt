package app.activation

/**
 * The ISP subscription prompt's events as the detail screens send them: closing the prompt is the
 * activation view model's [MainEvent.DismissIspSubscriptionDialog].
 */
val IspPromptClosedEvent: MainEvent = MainEvent.DismissIspSubscriptionDialog

/** Sent when a user who is not eligible is sent on to the ISP's redirect page. */
data object IspRedirectEvent : UiEvent
