package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent as AndroidKeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.platform.ComposeView
import backend.BackendServer
import backend.TwilioRoutes
import java.awt.event.KeyEvent as AwtKeyEvent
import java.io.File
import java.time.Duration
import java.util.Locale
import org.jetbrains.skia.Color
import org.jetbrains.skia.Surface
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import testing.semanticsOwners

/**
 * The start: runs the app in Robolectric from its manifest (the Application, then the launcher
 * activity) and writes what the activity shows to target/screens/NN.png after each step. Steps come
 * from -Dsteps, separated by ';': tap:X,Y (pixels), type:TEXT, sms (types the code of the last SMS
 * the backend stand-in sent), back, wait:MS; the start first gets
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
        activities += Robolectric.buildActivity(type, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
        // The app's start (its configuration load) gets -Dsettle ms, 3000 unless told.
        advance(System.getProperty("settle")?.toLongOrNull() ?: 3000L)
        println("start: ${type.name} created and resumed; ${save()}")
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val done = run(step)
            println("step '$step': $done; ${save()}")
        }
    }

    /** The app's activities, the one in front last. */
    private val activities = mutableListOf<ActivityController<out Activity>>()
    private val front get() = activities.last().get()

    /** The Compose views the activity in front shows, in drawing order (the last on top). */
    private fun shown(): List<ComposeView> {
        fun walk(view: View): List<ComposeView> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is ComposeView -> listOfNotNull(view.takeIf { it.scene != null })
            view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(front.window.decorView)
    }

    /**
     * Brings an activity of the app's own that the activity in front started to the front, as Android
     * does (the one below is paused and stopped), and the one below back when the front one finished;
     * what is started for another app is printed only.
     */
    private fun follow() {
        // An activity that finished (on back, or by itself) leaves the front to the one below, which gets its result, as on Android.
        while (activities.size > 1 && front.isFinishing) {
            val finished = activities.removeAt(activities.size - 1).pause().stop().destroy()
            shadowOf(front).receiveResult(finished.intent, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent)
            activities.last().restart().resume()
            println("  ${finished.get().javaClass.name} finished, ${front.javaClass.name} in front")
        }
        while (true) {
            val intent = shadowOf(front).nextStartedActivity ?: return
            val name = intent.component?.takeIf { it.packageName == front.packageName }?.className
            if (name == null) {
                println("  started for another app: $intent")
                continue
            }
            activities.last().pause().stop()
            @Suppress("UNCHECKED_CAST")
            activities += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
            println("  started $name")
        }
    }

    private fun run(step: String): String {
        val scene = shown().lastOrNull()?.scene
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> {
                val (x, y) = arg.split(',').map { it.trim().toFloat() }
                // As Android dispatches a touch: through the window's views, the topmost one at that point
                // that takes the press gets it and its release (a Compose view only where its content takes it).
                val time = SystemClock.uptimeMillis()
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                    MotionEvent.obtain(time, time, action, x, y, 0).apply { front.dispatchTouchEvent(this) }.recycle()
                }
                advance(100)
                return "tapped at $x,$y"
            }
            "type" -> {
                checkNotNull(scene) { "nothing shown to type into" }
                // As a keyboard types: each character is a typed key event (AWT's KEY_TYPED), which text fields take.
                arg.forEach { scene.sendKeyEvent(key(Key.Unknown, KeyEventType.Unknown, AwtKeyEvent.KEY_TYPED, AwtKeyEvent.VK_UNDEFINED, it)) }
                advance(100)
                return "typed \"$arg\""
            }
            "sms" -> {
                // The code of the last SMS the backend stand-in sent (it prints each one), as the keyboard offers it.
                val code = checkNotNull(TwilioRoutes.lastCode) { "no SMS sent yet" }
                return run("type:$code")
            }
            "back" -> {
                // A dialog (or popup) over the screen takes back first, as on Android: it is dismissed, and nothing else.
                if (scene != null && scene.semanticsOwners().size > 1 &&
                    scene.sendKeyEvent(key(Key.Escape, KeyEventType.KeyDown, AwtKeyEvent.KEY_PRESSED, AwtKeyEvent.VK_ESCAPE, AwtKeyEvent.CHAR_UNDEFINED))
                ) {
                    scene.sendKeyEvent(key(Key.Escape, KeyEventType.KeyUp, AwtKeyEvent.KEY_RELEASED, AwtKeyEvent.VK_ESCAPE, AwtKeyEvent.CHAR_UNDEFINED))
                    advance(100)
                    return "back: the dialog closed"
                }
                val activity = front
                activity.dispatchKeyEvent(AndroidKeyEvent(AndroidKeyEvent.ACTION_DOWN, AndroidKeyEvent.KEYCODE_BACK))
                activity.dispatchKeyEvent(AndroidKeyEvent(AndroidKeyEvent.ACTION_UP, AndroidKeyEvent.KEYCODE_BACK))
                advance(100)
                if (!activity.isFinishing) return "back"
                if (activity === front) return "back: the activity finished"
                return "back: ${activity.javaClass.name} finished, ${front.javaClass.name} in front"
            }
            "wait" -> {
                advance(arg.toLong())
                return "waited $arg ms"
            }
            else -> return "unknown step (use tap:X,Y, type:TEXT, sms, back, wait:MS)"
        }
    }

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
    private fun key(key: Key, type: KeyEventType, id: Int, code: Int, char: Char) =
        KeyEvent(key, type, codePoint = char.code, nativeEvent = AwtKeyEvent(keySource, id, 0, 0, code, char))

    private val keySource = java.awt.Canvas()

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
            shown().forEach { it.render(clockNanos) }
            follow()
            left -= frame
        } while (left > 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Writes what the activity in front shows (its Compose views drawn over each other where they are in
     * its window, on a black window) to the next screen file, so a tap at a point hits what is drawn there.
     */
    private fun save(): String {
        val views = shown().ifEmpty { return "nothing shown (no Compose content)" }
        val window = front.window.decorView
        val surface = Surface.makeRasterN32Premul(window.width, window.height).apply { canvas.clear(Color.BLACK) }
        views.forEach { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            surface.canvas.drawImage(view.render(clockNanos), at[0].toFloat(), at[1].toFloat())
        }
        val file = File(screens, String.format(Locale.ROOT, "%02d.png", shot++))
        file.writeBytes(surface.makeImageSnapshot().encodeToData()!!.bytes)
        shadowOf(Looper.getMainLooper()).idle()
        return "wrote ${file.path}"
    }
}
