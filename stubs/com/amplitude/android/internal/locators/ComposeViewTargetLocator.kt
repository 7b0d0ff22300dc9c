// Stand-in for the Amplitude Android SDK's ComposeViewTargetLocator (the SDK is not served): the
// locator of Compose targets for autocapture, holding the logger (`a`) its bounds helper is made with.
package com.amplitude.android.internal.locators

class ComposeViewTargetLocator(@JvmField val a: Any?)
