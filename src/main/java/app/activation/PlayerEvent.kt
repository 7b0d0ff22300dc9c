package app.activation

/** An event the player flow sends on, such as a request to log in or to subscribe. */
interface PlayerEvent
