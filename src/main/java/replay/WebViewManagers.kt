package replay

import android.content.Context
import app.dispatch.ReferenceDispatcher
import app.replay.Logger
import app.replay.ReplayStore
import com.amplitude.android.sessionreplay.SessionReplay
import kotlin.jvm.internal.CallableReference

/** The replay's WebView tracker: the one [ReplayStore]. */
typealias WebViewManager = ReplayStore

/**
 * The tracker of a replay's WebViews, whose pages' events go to [storeEvents] (the replay's
 * storeEventsForSessionInBackgroundQueue, reached through the merged reference of kind 15).
 */
fun WebViewManager(storeEvents: (List<RREvent>) -> Unit, logger: Logger, context: Context): ReplayStore =
    ReplayStore(
        ReferenceDispatcher(
            1, (storeEvents as CallableReference).boundReceiver, SessionReplay::class.java,
            "storeEventsForSessionInBackgroundQueue", "storeEventsForSessionInBackgroundQueue(Ljava/util/List;)V", 0, 15,
        ),
        logger,
        context,
    )
