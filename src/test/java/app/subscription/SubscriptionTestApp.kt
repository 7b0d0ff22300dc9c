package app.subscription

import app.di.AppContext

/** The app's DI root without the app's start-up, for the subscription screens' view models. */
class SubscriptionTestApp : AppContext()
