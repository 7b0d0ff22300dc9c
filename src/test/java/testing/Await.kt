package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where view models' coroutines resume) until [done] holds, for up to 20 s. */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
