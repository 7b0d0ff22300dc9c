// Bridge: R8's merged statics (app.ui.actions.Extensions) that UiContentLambda calls: ktor's
// URLBuilder.appendPathSegments, Compose's Flow/StateFlow collectAsState and stringResource.
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import kotlinx.coroutines.flow.StateFlow

object Extensions {
    @JvmStatic
    fun appendPath(builder: URLBuilder, path: String) {
        builder.appendPathSegments(path)
    }

    @JvmStatic
    fun collectState(flow: StateFlow<*>, composer: Composer): State<*> = W.callComposable(composer) { flow.collectAsState() }

    @JvmStatic
    fun string(composer: Composer, id: Int): String = W.callComposable(composer) { stringResource(id) }
}
