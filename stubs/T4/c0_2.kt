// Bridge: R8's name (T4.c0_2) for the session replay's web-view event store (the project's
// app.replay.ReplayStore); `a` the sink its events go to (the replay's storeEventsForSession reference).
package T4

import app.dispatch.ReferenceDispatcher
import app.replay.ReplayStore

typealias c0_2 = ReplayStore

val ReplayStore.a: ReferenceDispatcher get() = r8bridge.Hidden.get(this, "scope") as ReferenceDispatcher
