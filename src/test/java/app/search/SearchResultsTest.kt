package app.search

import testing.texts
import testing.nodes
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.MainThreadSnapshots
import androidx.activity.compose.setContent
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.AppContext
import app1001.common.domain.model.Asset
import backend.BackendServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The search screen draws the first commit's results (app/search2) for a query typed in its field; a tapped result opens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchResultsTest {
    private val backend = BackendServer.start()

    @After
    fun stop() = backend.close()

    @Test
    fun aTypedQueryShowsTheResultTabsAndGridAndATapOpensTheResult() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        val component = (RuntimeEnvironment.getApplication() as AppContext).component
        val settings = component.module.appSettings.get()
        runBlocking { settings.dataStore.updateData { it.copy(ovpEndpoint = "https://ovp.example/api/") } }
        MainThreadSnapshots.ensureStarted()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var opened: Asset? = null
        activity.setContent { SearchScreen({ opened = it }, {}) }
        val scene = activity.composeScene!!
        var nanos = 0L
        fun await(done: () -> Boolean) {
            repeat(600) {
                if (done()) return
                Thread.sleep(16)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                nanos += 16_000_000
                scene.render(nanos)
            }
            error("timed out")
        }
        await { settings.storeFlow.value.ovpEndpoint.isNotEmpty() && "search_hint" in scene.texts() }

        // The query goes in through the search field.
        val field = scene.nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("harb"))
        await { "Harbour Lights" in scene.texts() }
        val shown = scene.texts()
        assertTrue(shown.toString(), listOf("search_results", "All", "Movies", "Shows", "Series").all { it in shown })

        val card = scene.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Harbour Lights" } }
        val at = card.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, Offset(at.x, at.y))
        scene.sendPointerEvent(PointerEventType.Release, Offset(at.x, at.y))
        await { opened != null }
        assertEquals("s1", opened!!.id)
    }
}
