/*
 * A builder block that sets the tracking event's name for a language change.
 */
package app.activation

import app.analytics.TrackingEventBuilder

internal val LanguageChangeTracker: TrackingEventBuilder.() -> Unit =
    {
        name = "language.change"
    }
