// Stand-in for square/curtains' TouchEventInterceptor (R8 name m7.g_2): curtains is served only as an
// Android AAR that this build does not put on its compile classpath.
package m7

import android.view.MotionEvent

/** Sees each touch of a window before it goes on ([dispatch]); returns whether it was consumed. */
interface g_2 {
    fun intercept(event: MotionEvent, dispatch: (MotionEvent) -> Boolean): Boolean
}
