// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, an Android AAR not
// usable with the desktop lifecycle jars): one lifecycle for the whole app, STARTED while any
// activity is started and RESUMED while any is resumed, fed by the Application's activity callbacks.
package androidx.lifecycle

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.os.Bundle

class ProcessLifecycleOwner private constructor() : LifecycleOwner {
    private val registry = LifecycleRegistry.createUnsafe(this)
    private var started = 0
    private var resumed = 0

    override val lifecycle: Lifecycle get() = registry

    private fun attach(application: Application) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (++started == 1) registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }
            override fun onActivityResumed(activity: Activity) {
                if (++resumed == 1) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            override fun onActivityPaused(activity: Activity) {
                if (--resumed == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private var owner: ProcessLifecycleOwner? = null
        private var application: Application? = null

        /** One owner per application instance (a test host may start the app more than once). */
        @JvmStatic
        @Synchronized
        fun get(): LifecycleOwner {
            val current = ActivityThread.currentApplication()
            if (owner == null || current !== application) {
                application = current
                owner = ProcessLifecycleOwner().apply { current?.let(::attach) }
            }
            return owner!!
        }
    }
}
