package app.content.flows

import android.content.SharedPreferences

/**
 * The content store's saved preferences, whose changes PrefListenerLambda turns into a flow
 * (a listener registered while the flow is collected, removed by MultiCaseLambda case 0).
 */
class CmsRepository(val preferences: SharedPreferences)
