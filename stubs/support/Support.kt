// Bridge: R8's name (support.Support) for library statics UiContentLambda calls: kotlinx-serialization's
// JsonObjectBuilder.put(key, String?) and Compose's painterResource(id).
package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

object Support {
    @JvmStatic
    fun putJson(builder: JsonObjectBuilder, key: String, value: String?) = builder.put(key, value)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter = W.callComposable(composer) { painterResource(id) }
}
