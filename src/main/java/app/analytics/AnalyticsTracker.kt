/*
 * Sends analytics calls to one of three backends, chosen by kind: kind 0 only writes debug log
 * lines, kind 1 reports through the client built in start, and every other kind reports through
 * FirebaseAnalytics. All methods share the client field. For kinds other than 0, start must run
 * before setUserId, trackEvent or trackError, because those methods cast client and throw while it
 * is unset. For kind 0, client keeps the class's simple name, and appInfo adds that name to every
 * log line.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import extensions.isDebuggable
import timber.log.Timber
import tracking.AnalyticsClient
import tracking.AnalyticsEvent
import java.util.concurrent.Executors

/**
 * Manages analytics reporting.
 *
 * [kind] 0 writes to the debug log, 1 reports to Amplitude and any other kind to Firebase.
 */
class AnalyticsTracker(private val context: Context, private val kind: Int) : AnalyticsClient
{
	/*
	 * Holds the logger tag for the debug log, or the Amplitude or Firebase
	 * client once [start] has run.
	 */
	private var client: Any? =
		when (kind)
		{
			// Kinds 1 and 2 start with no client. Any other kind starts with the class's simple
			// name, which start replaces for every kind except 0.
			1, 2 -> null
			else -> AnalyticsTracker::class.java.simpleName
		}

	override fun setUserId(userId: String)
	{
		when (this.kind)
		{
			0 ->
				Timber.d(this.appInfo + " setId " + userId)
			1 ->
			{
				// The throw turns a call made before start into a clear error rather than a null
				// dereference.
				val amplitude = this.client as V4.c_2?
					?: throw UninitializedPropertyAccessException("lateinit property amplitude has not been initialized")
				Sa.J_2.z(
					amplitude.c,
					amplitude.d,
					null,
					l5.c_2(amplitude, userId, null),
					2
				)
			}
			else ->
			{
				val firebaseAnalytics = this.client as FirebaseAnalytics?
					?: throw UninitializedPropertyAccessException("lateinit property firebaseAnalytics has not been initialized")
				firebaseAnalytics.setUserId(userId)
			}
		}
	}


	override fun trackEvent(event: AnalyticsEvent)
	{
		when (this.kind)
		{
			0 ->
				Timber.d(this.appInfo + " trackEvent " + event.name)
			1 ->
			{
				val eventProperties = event.properties
				// Copies the properties into a mutable map, so screen_name can be added without
				// changing the event's own map. The copy stays null when the event has no
				// properties.
				val properties = eventProperties?.toMutableMap()
				val eventName = event.name

				// For example, a screen.view with screenTitle Home gets screen_name Home. Without
				// screenTitle, screen_name is set to an empty string. With no properties at all,
				// nothing is added.
				if (
					eventName == "screen.view" &&
					properties != null
				)
				{
					val screenTitle = eventProperties?.get("screenTitle") ?: ""
					properties["screen_name"] = screenTitle
				}

				val amplitude = this.client as V4.c_2?
					?: throw UninitializedPropertyAccessException("lateinit property amplitude has not been initialized")
				V4.c_2.i(
					amplitude,
					eventName,
					properties,
					4
				)
			}
			else ->
			{
				val data = Bundle()
				val properties = event.properties

				if (properties != null)
					for ((key, value) in properties)
					{
						// Values longer than 100 characters are cut to their first 100.
						data.putString(key, value.take(100))
					}

				val eventName = event.name

				// screen_name is written even when the event has no properties, and in that case
				// it is stored as a null string.
				if (eventName == "screen.view")
				{
					val screenName = properties?.get("screenTitle")?.take(100)

					data.putString(
						"screen_name",
						screenName
					)
				}

				val firebaseAnalytics = this.client as FirebaseAnalytics?
					?: throw UninitializedPropertyAccessException("lateinit property firebaseAnalytics has not been initialized")
				// The name has its dots turned into underscores, so screen.view is logged as
				// screen_view.
				firebaseAnalytics
					.logEvent(
						eventName.replace(".", "_"),
						data
					)
			}
		}
	}

	override fun setLogLevel(level: Int)
	{
		when (this.kind)
		{
			// Only kind 0 reacts to the level; the other kinds ignore it.
			0 -> Timber.d(this.appInfo + " log level: " + level)
		}
	}

	override fun isEnabled(): Boolean
	{
		return when (this.kind)
		{
			0 ->
			{
				// Kind 0 is enabled only when context.isDebuggable is true; the other kinds always
				// report true.
				val isEnabled = this.context.isDebuggable
				Timber.d(this.appInfo + " is enabled " + isEnabled)
				isEnabled
			}
			1 -> true
					   else ->  true
		}

	}

	override fun trackError(event: AnalyticsEvent)
	{
		when (this.kind)
		{
			0 ->
				Timber.d(this.appInfo + " trackError " + event.name)

			// Kind 1 drops errors without sending anything.
			1 -> Unit

			else -> {
				// Errors are logged under the fixed name app_error, with their properties cut to
				// 100 characters each. The event's own name is not sent.
				val data = Bundle()
				val properties = event.properties

				if (properties != null)
					for ((key, value) in properties)
					{
						data.putString(key, value.take(100))
					}

				val firebaseAnalytics = this.client as FirebaseAnalytics?
					?: throw UninitializedPropertyAccessException("lateinit property firebaseAnalytics has not been initialized")
				firebaseAnalytics
					.logEvent(
						"app_error",
						data
					)
			}
		}

	}

	override fun start()
	{
		when (this.kind)
		{
			0 ->
				Timber.d(this.appInfo + " has started!!")


			1 ->
			{
				val configuration = V4.f_2(this.context, setOf(V4.d_2.SESSIONS))
				val amplitude = V4.c_2(
					configuration,
					c5.g_2(12),
					Sa.J_2.c(Sa.J_2.f()),
					Sa.e0_2(Executors.newCachedThreadPool()),
					Sa.e0_2(Executors.newSingleThreadExecutor()),
					Sa.e0_2(Executors.newSingleThreadExecutor())
				)
				Runtime.getRuntime().addShutdownHook(T4.h0_2(amplitude, 1))

				// Activity lifecycle callbacks are only needed for some of the configured options.
				if (configuration.I.any { V4.d_2.b.contains(it) })
				{
					// The cast needs this value to be an Application; otherwise it throws
					// ClassCastException.
					val application = configuration.b as Application
					val callbacks = amplitude.p
						?: throw UninitializedPropertyAccessException("lateinit property activityLifecycleCallbacks has not been initialized")
					application.registerActivityLifecycleCallbacks(callbacks)
				}

				this.client = amplitude
				amplitude.a(d5.j_2())
				amplitude.c()
			}
			else ->
			{
				// Each call fetches the FirebaseAnalytics instance for the context and replaces
				// whatever client held before.
				this.client = FirebaseAnalytics.getInstance(this.context)
			}

		}

	}

	val appInfo: String
		get()
		{
			val info = this.context.applicationInfo
			// Casts client to String, so this getter works only while client still holds the
			// simple name, as it does for kind 0.
			return info.name + ":" + info.packageName + ":" + (this.client as String)
		}


}
