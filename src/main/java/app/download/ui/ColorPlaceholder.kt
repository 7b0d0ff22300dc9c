package app.download.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Shared icon contents of the app's icon buttons. */
object ColorPlaceholder {
    /** The cross of a field's delete button (the search field's), as the first-commit search field draws it. */
    @JvmField
    val iconContent: ComposableLambda = composableLambdaInstance(-1205387112, false) { composer: Composer, _: Int ->
        W.callComposable(composer) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}
