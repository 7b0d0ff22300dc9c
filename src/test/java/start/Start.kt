package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent as AndroidKeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerEventType
import backend.BackendServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start: runs the app in Robolectric from its manifest (the Application, then the launcher
 * activity) and writes what the activity shows to target/screens/NN.png after each step. Steps come
 * from -Dsteps, separated by ';': tap:X,Y (pixels), type:TEXT, back, wait:MS; the start first gets
 * -Dsettle ms (3000) to load. Not a test: run it with
 *   mvn -B -ntp test -Dtest=Start -Dsteps='tap:100,200;wait:500'
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Start {
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0
    private var clockNanos = 0L

    @Test
    fun start() = BackendServer.start().use { backend ->
        // The device's id, as every device has one; the app reads it when it starts.
        android.provider.Settings.Secure.putString(null, android.provider.Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        val app = RuntimeEnvironment.getApplication()
        println("start: backend at ${backend.url}; application ${app.javaClass.name} created")
        val launch = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher activity in the manifest" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        shown = (activity as? ComponentActivity)?.composeScene
        // The app's start (its configuration load) gets -Dsettle ms, 3000 unless told.
        advance(System.getProperty("settle")?.toLongOrNull() ?: 3000L)
        println("start: ${type.name} created and resumed; ${save(activity)}")
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val done = run(activity, step)
            println("step '$step': $done; ${save(activity)}")
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun run(activity: Activity, step: String): String {
        val scene = (activity as? ComponentActivity)?.composeScene
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> {
                val (x, y) = arg.split(',').map { it.trim().toFloat() }
                checkNotNull(scene) { "nothing shown to tap" }
                scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
                scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
                advance(100)
                return "tapped at $x,$y"
            }
            "type" -> {
                checkNotNull(scene) { "nothing shown to type into" }
                arg.forEach { scene.sendKeyEvent(typed(it)) }
                advance(100)
                return "typed \"$arg\""
            }
            "back" -> {
                activity.dispatchKeyEvent(AndroidKeyEvent(AndroidKeyEvent.ACTION_DOWN, AndroidKeyEvent.KEYCODE_BACK))
                activity.dispatchKeyEvent(AndroidKeyEvent(AndroidKeyEvent.ACTION_UP, AndroidKeyEvent.KEYCODE_BACK))
                advance(100)
                return if (activity.isFinishing) "back: the activity finished" else "back"
            }
            "wait" -> {
                advance(arg.toLong())
                return "waited $arg ms"
            }
            else -> return "unknown step (use tap:X,Y, type:TEXT, back, wait:MS)"
        }
    }

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
    private fun typed(c: Char) = KeyEvent(Key.Unknown, KeyEventType.KeyDown, codePoint = c.code)

    private var shown: ImageComposeScene? = null

    /**
     * Moves time on by [ms] in frames of 16 ms: each frame the main looper and the scene's frame
     * clock advance and the scene recomposes and lays out, while the app's background work (its
     * HTTP calls to the backend stand-in) gets the same time in real time.
     */
    private fun advance(ms: Long) {
        var left = ms
        do {
            val frame = minOf(left, 16L)
            Thread.sleep(frame)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frame))
            clockNanos += frame * 1_000_000
            shown?.render(clockNanos)
            left -= frame
        } while (left > 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(activity: Activity): String {
        val scene: ImageComposeScene = (activity as? ComponentActivity)?.composeScene ?: return "nothing shown (no Compose content)"
        val file = File(screens, "%02d.png".format(shot++))
        file.writeBytes(scene.render(clockNanos).encodeToData()!!.bytes)
        shadowOf(Looper.getMainLooper()).idle()
        return "wrote ${file.path}"
    }
}
