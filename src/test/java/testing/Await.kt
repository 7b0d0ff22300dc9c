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

/** As [awaitUntil], but the main looper's clock moves on 20 ms a round (for debounces and delays). */
fun awaitUntilAdvancing(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
}
