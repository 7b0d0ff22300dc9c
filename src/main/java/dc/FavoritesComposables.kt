package dc

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The My Content screen's shared composable lambdas, made once. */
object FavoritesComposables {
    /** The edit-mode button's content: the icon of [PreviewContentLambda.Content]. */
    val buttonContent: ComposableLambda = composableLambdaInstance(-1279545394, false, PreviewContentLambda.Content)
}
