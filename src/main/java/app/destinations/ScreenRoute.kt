package app.destinations

/** A destination of the app's navigation graph that builds its own route strings. */
interface ScreenRoute
