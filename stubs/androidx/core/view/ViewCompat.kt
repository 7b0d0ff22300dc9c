// Stand-in for androidx.core's ViewCompat (Android-only androidx, not served): the members the code
// calls, handed to the platform View (API 30+, as ViewCompat does there).
package androidx.core.view

import android.view.View
import android.view.WindowInsetsAnimation

object ViewCompat {
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: View.OnApplyWindowInsetsListener?) {
        view.setOnApplyWindowInsetsListener(listener)
    }

    @JvmStatic
    fun setWindowInsetsAnimationCallback(view: View, callback: WindowInsetsAnimation.Callback?) {
        view.setWindowInsetsAnimationCallback(callback)
    }
}
