package app.callbacks

/** A callback with no argument, run on a tap or an action; its result is Unit. */
interface ActionCallback : () -> Any
