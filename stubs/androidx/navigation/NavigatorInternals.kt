// Bridge: Navigator's protected `state` (its NavigatorState), read by its JVM getter.
package androidx.navigation

internal val Navigator<*>.state: NavigatorState
    get() = r8bridge.Hidden.call(this, "getState", arrayOf()) as NavigatorState
