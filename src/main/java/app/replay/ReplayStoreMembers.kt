package app.replay

import r8bridge.Hidden

// The web view tracker's (ReplayStore's) members under the names the snapshot builder reads: its
// fields are private to it.

/** The tracked WebViews' state ([WebViewData]), by their capture id. */
@Suppress("UNCHECKED_CAST")
val ReplayStore.webViews: MutableMap<Int, Any> get() = Hidden.get(this, "entries") as MutableMap<Int, Any>

val ReplayStore.logger: Logger get() = Hidden.get(this, "callback") as Logger

/** The rrweb script injected into tracked pages, read from the assets (its loader is made on first use). */
@Suppress("UNCHECKED_CAST")
val ReplayStore.bridgeScript: Lazy<Any?>
    get() = lazyOf(((Hidden.get(this, "lazyStorage\$delegate") as Lazy<Any?>).value as () -> Any?).invoke())
