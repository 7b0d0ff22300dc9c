/*
 * Builds a ModelLoaderRegistry with four entries, each pairing a model class and a data class with
 * a factory. It then asks the registry for loaders by class pair and checks the source key each
 * loader derives for sample models. The String entry's factory reaches back into the registry for
 * the (Uri, ParcelFileDescriptor) loader, so it relies on that entry being registered. Asking for
 * a pair that has no entry is expected to throw.
 */
package app.modelloader

import android.net.Uri
import android.os.ParcelFileDescriptor
import org.robolectric.RuntimeEnvironment
import key.ValueKey
import load.LoadOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.io.InputStream
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelLoaderRegistryTest {
    // Loads any Uri, keyed by it.
    private val uriLoader = object : ModelLoader {
        // Accepts only Uri models, so canHandle refuses every other model.
        override fun canHandle(model: Any) = model is Uri
        // The key wraps the model itself, so key() on this loader returns the same Uri it was
        // given.
        override fun buildLoadData(model: Any, width: Int, height: Int, options: LoadOptions?) =
            ViewTransformer(ValueKey(model), ObjectFetcher(model, 1))
    }

    private fun registry() = ModelLoaderRegistry(null).apply {
        val resources = RuntimeEnvironment.getApplication().resources
        entries.add(Entry(Uri::class.java, ParcelFileDescriptor::class.java) { uriLoader })
        entries.add(Entry(String::class.java, ParcelFileDescriptor::class.java) {
            // Delegates to whatever the registry builds for (Uri, ParcelFileDescriptor), which
            // here is uriLoader, so a String model ends up keyed by a Uri; the trailing 0 and 1
            // are passed as they stand.
            StringOrUrlLoader(it.buildLoader(Uri::class.java, ParcelFileDescriptor::class.java), 0)
        })
        entries.add(Entry(URL::class.java, InputStream::class.java) { StringOrUrlLoader(ObjectLoader.ALWAYS_MATCH, 1) })
        // Integer resource ids go through ResourceUriLoaderFactory with the app's resources, and
        // the test expects android.R.string.ok to come back as an android.resource Uri.
        entries.add(Entry(Integer::class.java, ParcelFileDescriptor::class.java, ResourceUriLoaderFactory(resources)))
    }

    /**
     * Builds load data at 100×100 with default options and unwraps the source key's object; a null
     * anywhere along the chain gives null.
     */
    private fun ModelLoader.key(model: Any) = buildLoadData(model, 100, 100, LoadOptions())?.sourceKey?.`object`

    @Test
    fun picksTheLoaderForAStringAUrlAndAResource() {
        val registry = registry()
        val strings = registry.buildLoader(String::class.java, ParcelFileDescriptor::class.java)
        // Absolute and relative paths are both expected to become file Uris, a string with a
        // scheme a parsed Uri, and an empty string no load data at all.
        assertEquals(Uri.fromFile(File("/sdcard/a.png")), strings.key("/sdcard/a.png"))
        assertEquals(Uri.fromFile(File("images/a.png")), strings.key("images/a.png"))
        assertEquals(Uri.parse("https://img.example/a.png"), strings.key("https://img.example/a.png"))
        assertNull(strings.key(""))

        val urls = registry.buildLoader(URL::class.java, InputStream::class.java)
        assertEquals(UrlModel(URL("https://img.example/b.png")), urls.key(URL("https://img.example/b.png")))

        val resources = registry.buildLoader(Integer::class.java, ParcelFileDescriptor::class.java)
        assertEquals(Uri.parse("android.resource://android/string/ok"), resources.key(android.R.string.ok))

        // Only the data class registered for String is listed, even though other model classes
        // have entries too.
        assertEquals(listOf(ParcelFileDescriptor::class.java), registry.getDataClasses(String::class.java))
        // A pair with no registered entry makes buildLoader throw; runCatching captures the
        // exception so its type can be checked.
        assertTrue(runCatching { registry.buildLoader(Long::class.java, InputStream::class.java) }.exceptionOrNull()
            is com.bumptech.glide.e_2)
    }
}
