/*
 * A shared do-nothing callback that returns Unit when invoked.
 */
package app.navigation

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
