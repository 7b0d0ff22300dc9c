package app.search

import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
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

/** F1 through the graph's search screen: its view model from the app's DI, the backend stand-in, the navigation callbacks. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchScreenTest {
    private val backend = BackendServer.start()

    @After
    fun stop() = backend.close()

    @Test
    fun aQuerySearchesTheSectionsAndAResultOpensItsDetails() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        val component = (RuntimeEnvironment.getApplication() as AppContext).component
        val settings = component.module.appSettings.get()
        runBlocking { settings.dataStore.updateData { it.copy(ovpEndpoint = "https://ovp.example/api/") } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var opened: Asset? = null
        var up = false
        activity.setContent { SearchScreen({ opened = it }, { up = true }) }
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
        await { settings.storeFlow.value.ovpEndpoint.isNotEmpty() }
        val viewModel = ViewModelProvider.create(activity, component.viewModelFactory)[SearchViewModel::class]

        // The query goes in as the screen's field sends it (its onValueChange).
        viewModel.processEvent(SearchUiEvent.QueryChanged(TextFieldValue("harb")))
        await { viewModel.uiState.value.sections.none { it.isLoading } }
        val results = viewModel.uiState.value.sections.map { section -> section.items.map { it.id } }
        assertEquals(listOf(listOf("s1"), emptyList(), emptyList(), listOf("s1")), results)

        viewModel.processEvent(SearchUiEvent.Open(viewModel.uiState.value.firstSection.items.single()))
        await { opened != null }
        assertEquals("s1", opened!!.id)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(up && !viewModel.uiState.value.isSearchActive)
    }
}
