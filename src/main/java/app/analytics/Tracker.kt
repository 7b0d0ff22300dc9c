package app.analytics

import app.common.DefaultTracker

/** The app's tracker. */
fun tracker(): Any = DefaultTracker
