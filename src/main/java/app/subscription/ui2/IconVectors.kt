package app.subscription.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The vector icons of the subscription dialogs: the close cross. */
object IconVectors {
    fun imageVector(): ImageVector = Icons.Filled.Close
}
