// Stand-in for the Accedo One SDK's main-thread callback handler (the SDK is not served): a
// Handler on the given looper for its owner.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class CallbackHandler extends Handler {
   public final Object owner;
   public final int kind;

   public CallbackHandler(Object owner, Looper looper, int kind) {
      super(looper);
      this.owner = owner;
      this.kind = kind;
   }
}
