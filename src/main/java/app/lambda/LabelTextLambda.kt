package app.lambda

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/** A text field's label slot (kind 8: the search field's): draws [label]. */
class LabelTextLambda(private val label: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) { Text(label) }
}
