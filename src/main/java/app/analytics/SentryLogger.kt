/*
 * Sends the user identity, scope level and errors to Sentry, while plain events are dropped and
 * isEnabled is always true. start sets up the SDK with the DSN, and the other methods act on the
 * global Sentry scope.
 */
package app.analytics

import android.content.Context
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User
import tracking.AnalyticsClient
import tracking.AnalyticsEvent

/**
 * Manages analytics reporting.
 */
class SentryLogger(private val context: Context) : AnalyticsClient
{


	override fun setUserId(userId: String)
	{
		// An empty id clears the scope's user rather than setting a user with an empty id.
		if (userId.isEmpty())
			Sentry.configureScope { scope ->
				scope.user = null
			}
		else
			{
				val user = User()

				user
					.id = userId

				Sentry
					.setUser(user)
		}
	}


	override fun trackEvent(event: AnalyticsEvent)
	{
	}


	override fun setLogLevel(level: Int)
	{
		val sentryLevel =
			when (level)
			{
				// Levels 1 to 5 map from DEBUG up to FATAL. Any other value, such as 0 or 6, falls
				// back to INFO.
				1 -> SentryLevel.DEBUG
				2 -> SentryLevel.INFO
				3 -> SentryLevel.WARNING
				4 -> SentryLevel.ERROR
				5 -> SentryLevel.FATAL
				else -> SentryLevel.INFO
			}

		Sentry
			.configureScope { scope ->
				scope.level = sentryLevel
			}
	}


	override fun isEnabled()
	                    = true


	override fun trackError(event: AnalyticsEvent)
	{
		// An event without a throwable is captured as a new Exception whose message is the event
		// name. Its properties become extras on the scope of that one capture.
		val throwable = event.throwable ?:
							Exception(event.name)


			Sentry
				.captureException(
					throwable
				) { scope ->
					event.properties?.forEach { (key, value) ->
						scope.setExtra(key, value)
					}
				}



	}

	override fun start()
	{
				SentryAndroid
					.init(
						this.context
					) { options ->
						options.dsn = "<sentry-dsn>"
					}
		}
}
