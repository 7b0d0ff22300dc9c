package app.routes

/** A screen's route pattern. */
interface Router {
    fun getRoute(): String
}
