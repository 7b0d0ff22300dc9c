package app.replay

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import backend.BackendServer
import backend.ReplayRoutes
import server.ServerZone
import com.amplitude.android.sessionreplay.SessionReplay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import mobile.app.Mobile1001Activity
import mobile.app.Mobile1001Application
import testing.nodes
import testing.texts
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import android.os.Looper
import android.view.MotionEvent
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import com.amplitude.TagModifier

/** Session replay (L1): capture with the masking rules, sampling, upload, storage across a restart, remote config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionReplayTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start()
        ReplayRoutes.uploads.clear()
    }

    @After
    fun stop() = server.close()

    private fun replay(sessionId: Long, rate: Double = 1.0, remote: Boolean = false, key: String = "local-key", autoStart: Boolean = true) =
        SessionReplay(key, app, "device-1", sessionId, sampleRate = rate, enableRemoteConfig = remote, autoStart = autoStart)

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun capturedScreenIsUploadedWithMaskedAndBlockedViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).apply { setBackgroundColor(Color.RED) }
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        column.addView(TextView(activity).apply { text = "hello" })
        column.addView(TextView(activity).apply { text = "secret"; SessionReplay.mask(this) })
        column.addView(EditText(activity).apply { setText("typed") })
        column.addView(LinearLayout(activity).apply {
            SessionReplay.unmask(this)
            addView(EditText(activity).apply { setText("shown") })
        })
        column.addView(FrameLayout(activity).apply {
            SessionReplay.block(this)
            addView(TextView(activity).apply { text = "concealed" })
        })
        root.addView(column)
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()

        val replay = replay(sessionId = 11)
        waitFor("start") { replay.isStarted }
        // Curtains finds the window on a device; Robolectric makes a new window manager for each
        // test, which the process-wide spy of an earlier test does not see, so it is attached here.
        replay.attachToView(activity.window.decorView, activity.window)
        replay.captureSnapshot()
        Thread.sleep(300)
        (column.getChildAt(0) as TextView).text = "world"
        column.measure(0, 0)
        replay.captureSnapshot()
        Thread.sleep(300)
        val callback = activity.window.callback
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            callback.dispatchTouchEvent(MotionEvent.obtain(0, 10L * action, action, 40f, 50f, 0))
        }
        Thread.sleep(300)
        replay.flush()
        waitFor("upload") { ReplayRoutes.uploads.isNotEmpty() }

        val upload = ReplayRoutes.uploads.first()
        assertEquals(11L, upload.sessionId)
        assertEquals("device-1", upload.deviceId)
        val types = upload.events.map { it.toString().substringAfter("\"type\":").take(1) }
        assertEquals(listOf("4", "2", "3"), types.take(3))
        // the second capture is the diff: the changed label as an attribute mutation
        assertTrue(upload.events[2].toString().contains("\"data-text\":\"world\""))
        val json = upload.events.toString()
        assertTrue(json.contains("hello"))
        assertTrue(json.contains("shown"))
        assertTrue(json.contains("******"))
        assertFalse(json.contains("secret"))
        assertFalse(json.contains("typed"))
        assertFalse(json.contains("concealed"))
        assertTrue(json.contains("amp-block"))
        // the touch: its move as positions (source 6), then the release (source 2, type 9)
        assertTrue(json.contains("""{"source":6,"positions":[{"x":40,"y":50"""))
        assertTrue(json.contains("""{"type":9,"x":40,"y":50,"source":2,"id":0}"""))
        replay.shutdown()
    }

    @Test
    fun composeScreenIsCapturedThroughTheComposeAwarePathWithMasking() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                Text("compose-hello")
                Text("compose-secret", Modifier.then(TagModifier("amp-mask")))
            }
        }
        activity.composeScene!!.render()
        shadowOf(Looper.getMainLooper()).idle()

        val replay = replay(sessionId = 61)
        waitFor("start") { replay.isStarted }
        replay.attachToView(activity.window.decorView, activity.window)
        // a capture over its time budget (a cold start) is dropped and taken again later
        waitFor("upload") {
            replay.captureSnapshot()
            replay.flush()
            Thread.sleep(100)
            ReplayRoutes.uploads.any { it.events.toString().contains("compose-hello") }
        }

        val json = ReplayRoutes.uploads.joinToString { it.events.toString() }
        assertTrue(json.contains("compose-hello"))
        assertTrue(json.contains("**************"))
        assertFalse(json.contains("compose-secret"))
        replay.shutdown()
    }

    /**
     * From the start: Mobile1001Application's analytics start Amplitude with the session replay plugin, whose replay
     * the remote config samples with conservative masking; Home is captured as its Compose nodes with every text
     * masked, and the batch is uploaded when the app leaves the foreground. The test gets a sandbox of its own (its
     * own configuration): the app's Tracker and Curtains' window spy are made once a process, which the sandbox is here.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Config(application = Mobile1001Application::class, instrumentedPackages = ["curtains"])
    fun theAppsReplayRecordsHomeFromTheStartMasked() {
        android.provider.Settings.Secure.putString(null, android.provider.Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        app.getSharedPreferences("app", 0).edit().putBoolean("onboarding_seen", true).commit()
        val controller = Robolectric.buildActivity(Mobile1001Activity::class.java).setup()
        val scene = controller.get().composeScene!!
        var clock = 0L
        fun framesUntil(done: () -> Boolean) {
            for (frame in 1..1500) {
                Thread.sleep(16)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                scene.render(16_000_000L * ++clock)
                if (frame % 10 == 0 && done()) return
            }
            error("not shown: ${scene.texts()}")
        }
        val home = listOf("New movies", "See all", "Guide", "Downloads")
        framesUntil { scene.texts().containsAll(home) }
        // The frame that shows Home: on a device it is drawn in the activity's window, whose pre-draw starts the
        // replay's capture; the host draws the scene apart from the window, so that frame's pre-draw is sent here.
        controller.get().window.decorView.viewTreeObserver.dispatchOnPreDraw()
        // The user leaves the app and comes back (Amplitude flushes each time) until Home's capture is uploaded:
        // its texts as stars (conservative masking), in a batch under the app's API key.
        val masked = home.map { "\"data-text\":\"${"*".repeat(it.length)}\"" }
        framesUntil {
            controller.pause().resume()
            ReplayRoutes.uploads.any { upload -> upload.apiKey == "app-api-key" && masked.all { it in upload.events.toString() } }
        }
        val json = ReplayRoutes.uploads.joinToString { it.events.toString() }
        assertTrue(home.none { it in json })
        // The user taps the Guide tab: the touch goes through the window, where the replay records it, on to the
        // Compose UI, which opens the Guide; that frame's capture goes as an incremental snapshot, not a full one.
        val tab = scene.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "bottom_nav_epg" }.boundsInRoot.center
        val window = controller.get().window
        val origin = IntArray(2).also { window.decorView.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }
        val (x, y) = (tab.x + origin[0]) to (tab.y + origin[1])
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        framesUntil { "Kids Channel" in scene.texts() }
        window.decorView.viewTreeObserver.dispatchOnPreDraw()
        val before = ReplayRoutes.uploads.size
        val guide = "\"data-text\":\"${"*".repeat("Kids Channel".length)}\""
        fun later() = ReplayRoutes.uploads.drop(before).flatMap { it.events }.map { it.toString() }
        framesUntil { controller.pause().resume(); later().any { "\"source\":0" in it && guide in it } }
        // the touch: its press and release (touch start 7, touch end 9) where the tab is
        assertTrue(later().any { "\"type\":7,\"x\":${x.toInt()},\"y\":${y.toInt()},\"source\":2" in it })
        assertTrue(later().any { "\"type\":9,\"x\":${x.toInt()},\"y\":${y.toInt()},\"source\":2" in it })
        // the Guide's nodes added in a mutation that leaves out the unchanged tabs' labels; no second full snapshot
        val mutation = later().first { "\"source\":0" in it && guide in it }
        assertTrue(masked.drop(2).none { it in mutation })
        assertTrue(later().none { it.substringAfter("\"type\":").startsWith("2") })
    }

    @Test
    fun anUnmaskedWebViewRecordsItsPageThroughTheBridge() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity).apply { SessionReplay.unmask(this) }
        activity.setContentView(FrameLayout(activity).apply { addView(webView, 300, 200) })
        shadowOf(Looper.getMainLooper()).idle()

        val replay = replay(sessionId = 71)
        waitFor("start") { replay.isStarted }
        replay.attachToView(activity.window.decorView, activity.window)
        // the capture puts the bridge on and injects the rrweb script into the page
        waitFor("the script") { replay.captureSnapshot(); shadowOf(webView).lastEvaluatedJavascript != null }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("rrweb"))
        val bridge = shadowOf(webView).getJavascriptInterface("AmplitudeNativeSessionReplay") as JsBridge
        bridge.record("""{"type":3,"timestamp":5,"data":{"source":2,"mark":"from-the-page"}}""")
        Thread.sleep(300)
        replay.flush()
        waitFor("upload") { ReplayRoutes.uploads.any { it.events.toString().contains("from-the-page") } }
        replay.shutdown()
    }

    @Test
    fun sessionsAreRecordedByTheSampleRate() {
        val none = replay(sessionId = 21, rate = 0.0)
        val all = replay(sessionId = 21, rate = 1.0)
        waitFor("start") { none.isStarted && all.isStarted }
        assertTrue(none.getSessionReplayProperties().isEmpty())
        assertEquals("device-1/21", all.getSessionReplayProperties()["[Amplitude] Session Replay ID"])
        all.optOut = true
        assertTrue(all.getSessionReplayProperties().isEmpty())
        none.shutdown()
        all.shutdown()
    }

    @Test
    fun storedEventsAreUploadedAfterARestart() {
        val first = replay(sessionId = 31, autoStart = false)
        first.storeEventsForSession(listOf(ReplayEvent(3, 1L, mapOf("source" to 2, "mark" to "before-restart"), 1)), 31)
        val dir = app.getDir("amplitude-session-replay", Context.MODE_PRIVATE)
        waitFor("stored event") { dir.listFiles()?.any { it.readText().contains("before-restart") } == true }
        first.shutdown()

        val second = replay(sessionId = 32, autoStart = false)
        second.flush()
        waitFor("upload") { ReplayRoutes.uploads.isNotEmpty() }
        val upload = ReplayRoutes.uploads.single()
        assertEquals(31L, upload.sessionId)
        assertTrue(upload.events.toString().contains("before-restart"))
        second.shutdown()
    }

    @Test
    fun aFailedUploadKeepsTheEventsForTheNextFlush() {
        val replay = replay(sessionId = 51, autoStart = false)
        replay.storeEventsForSession(listOf(ReplayEvent(3, 1L, mapOf("mark" to "kept"), 1)), 51)
        server.close()
        replay.flush()
        Thread.sleep(500)
        server = BackendServer.start()
        replay.flush()
        waitFor("upload") { ReplayRoutes.uploads.isNotEmpty() }
        assertTrue(ReplayRoutes.uploads.single().events.toString().contains("kept"))
        replay.shutdown()
    }

    @Test
    fun remoteConfigTurnsSamplingAndCaptureOnOrOff() {
        val on = replay(sessionId = 41, rate = 0.0, remote = true, key = "test-api-key")
        val off = replay(sessionId = 41, rate = 1.0, remote = true, key = "off-api-key")
        waitFor("remote config") { on.sampleRate.toDouble() == 1.0 && !off.captureEnabled }
        waitFor("start") { on.isStarted && off.isStarted }
        assertTrue(on.shouldRecord())
        assertFalse(off.shouldRecord())
        on.shutdown()
        off.shutdown()
    }

    @Test
    fun remoteConfigFetchPutsTheRemoteConfigInForce() {
        val sr = replay(sessionId = 42, rate = 0.0, autoStart = false)
        val logger = Logger(null)
        val manager = com.amplitude.android.sessionreplay.config.ConfigManager(
            "test-api-key", false, true,
            com.amplitude.android.sessionreplay.config.SessionReplayConfig(
                samplingConfig = com.amplitude.android.sessionreplay.config.SamplingConfig(captureEnabled = true, sampleRate = 0.0),
            ),
            com.amplitude.android.sessionreplay.config.RemoteConfigServer(ServerZone.US, logger),
            replay.Storage(sr, app, logger), replay.SessionReplayDispatchers(), logger,
        )
        var loaded: Any? = null
        kotlinx.coroutines.runBlocking { RemoteConfigFetch(manager, app, "sessionReplay") { loaded = it }.fetch() }
        assertEquals("remote", manager.configSource)
        assertEquals(1.0, manager.sessionReplayConfig.samplingConfig?.sampleRate)
        assertTrue(loaded != null)
        sr.shutdown()
    }
}
