package app.details.ui

import androidx.compose.runtime.Composable

// Empty composable content.
object StubContentLambda : @Composable () -> Unit {
    /**
     * A single object, so every caller passes the same instance and nothing is drawn.
     */
    @Composable
    override operator fun invoke() = Unit

    /** The form a composable content value is called in once compiled (composer, changed bits): nothing is drawn. */
    fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
