// Stand-in for androidx.core.splashscreen (core-splashscreen, an Android AAR not usable here): the
// splash stays while its keep-on-screen condition holds; with no splash window here, it only
// answers that condition.
package androidx.core.splashscreen

import android.app.Activity

class SplashScreen private constructor(val activity: Activity) {
    fun interface KeepOnScreenCondition {
        fun shouldKeepOnScreen(): Boolean
    }

    private var condition = KeepOnScreenCondition { false }

    fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        this.condition = condition
    }

    val isShown: Boolean get() = condition.shouldKeepOnScreen()

    companion object {
        fun Activity.installSplashScreen(): SplashScreen = SplashScreen(this)
    }
}
