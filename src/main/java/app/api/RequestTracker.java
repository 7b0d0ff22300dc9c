/*
 * Holds per-session request tracking state: the SessionClient, a synchronized list of listeners, a
 * callback handler bound to the main looper and the last result pair, which stays null until
 * something assigns it.
 */
package app.api;

import handlers.CallbackHandler;

import service.ServiceComponent;

import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestTracker extends ServiceComponent {
   public final SessionClient client;
   public final List listeners = Collections.synchronizedList(new ArrayList());
   public final CallbackHandler handler = new CallbackHandler(this, Looper.getMainLooper(), 4);
   public Pair lastResult;

   public RequestTracker(SessionClient client) {
      this.client = client;
   }
}
