/*
 * Fetches a URL's image and draws it: a produceState coroutine resolves the model through
 * LocalBackend, downloads it with one shared OkHttp client on the IO dispatcher and decodes the
 * bytes with Skia. Until a bitmap arrives, or when a step fails, an empty Box keeps the modifier's
 * space.
 */
package images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Created on first use and shared by every image.
 */
private val client by lazy { OkHttpClient() }

/** The image at [model] (a URL), fetched and decoded off the main thread; nothing is drawn until it is there, or if it fails. */
@Composable
fun RemoteImage(
    model: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Keyed on model: a new URL cancels the running load and starts another.
    val bitmap by produceState<ImageBitmap?>(null, model) {
        value = withContext(Dispatchers.IO) {
            // Network, HTTP or decode exceptions all become null.
            runCatching {
                client.newCall(Request.Builder().url(backend.LocalBackend.resolve(model)).build()).execute().use { response ->
                    if (!response.isSuccessful) null
                    else org.jetbrains.skia.Image.makeFromEncoded(response.body!!.bytes()).toComposeImageBitmap()
                }
            }.getOrNull()
        }
    }
    // A local copy lets the null check smart-cast the delegated value.
    val image = bitmap
    if (image != null) Image(image, contentDescription, modifier, contentScale = contentScale) else Box(modifier)
}
