package app.tracking

import app.di.FirebaseTracker
import app.di.firebaseTracker

/** The app's analytics event sink. */
fun getAnalytics(): FirebaseTracker = firebaseTracker()
